/*
 * Thin service exposing the mapper's join query, which lists the APIs one admin reaches through
 * roles and menus; the list is empty when the admin has no roles.
 */
package im.dart.boot.business.admin.service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import im.dart.boot.business.admin.entity.SystemApi;
import im.dart.boot.business.admin.mapper.SystemApiMapper;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SystemApiService extends ServiceImpl<SystemApiMapper, SystemApi> {

    public List<SystemApi> findByAdminId(long adminId) {
        return baseMapper.findByAdminId(adminId);
    }
}
