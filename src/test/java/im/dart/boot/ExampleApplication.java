/*
 * Sample Spring Boot app for the admin module. On startup a runner registers the admin account and
 * grants it role 1. A nested controller offers a login open to anyone, which caches the login
 * result in SessionCache under a random token, and a menu listing limited to admins.
 */
package im.dart.boot;

import im.dart.boot.business.admin.data.MenuData;
import im.dart.boot.business.admin.data.req.CreateAdminRequest;
import im.dart.boot.business.admin.facade.AdminFacade;
import im.dart.boot.business.admin.facade.RoleFacade;
import im.dart.boot.spring.web.annotation.UrlMapping;
import im.dart.boot.spring.web.cache.SessionCache;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例应用：H2数据库，启动时注册管理员 admin / admin123 并授予角色1
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public CommandLineRunner registerAdmin(AdminFacade adminFacade) {
        return args -> {
            CreateAdminRequest req = new CreateAdminRequest();
            req.setAccount("admin");
            req.setPassword("admin123");
            req.setNick("管理员");
            // addNewAdmin returns the new admin, whose ID is then given exactly role 1, the super
            // admin role; the startup fails if the account already exists, because addNewAdmin
            // throws on duplicates.
            adminFacade.updateAdminRoles(adminFacade.addNewAdmin(req).getId(), Set.of(1L));
        };
    }

    @RestController
    public static class AdminController {

        @Autowired
        private AdminFacade adminFacade;

        @Autowired
        private RoleFacade roleFacade;

        /**
         * NONE lets requests reach login without any token.
         */
        @UrlMapping(auth = UrlMapping.AuthType.NONE)
        @PostMapping("/admin/login")
        public String login(String account, String password, String code) {
            // A random UUID string becomes the session key, which clients send back as the token
            // header on later requests.
            String token = java.util.UUID.randomUUID().toString();
            // If login throws, nothing is cached and no token is returned.
            SessionCache.put(token, adminFacade.login(account, password, code));
            return token;
        }

        /**
         * ADMIN requires an admin session; without a token the guard test gets the unauthorized
         * result here.
         */
        @UrlMapping(auth = UrlMapping.AuthType.ADMIN)
        @GetMapping("/admin/menus")
        public List<MenuData> menus() {
            return roleFacade.findAllMenus();
        }
    }
}
