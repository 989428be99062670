/*
 * After each context refresh, collects every request pattern from all RequestMappingHandlerMapping
 * beans, together with the access types from the handler's UrlMapping. It stores the list, then
 * announces it with a ScanUrlEvent. Listeners should call urlMappings() from that event, because
 * earlier calls see the previous or empty list.
 */
package im.dart.boot.spring.web.config;

import im.dart.boot.spring.web.annotation.UrlMapping;
import im.dart.boot.spring.web.data.UrlMappingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 上下文刷新后读取所有处理方法的路径和 {@link UrlMapping} 权限，并发布 {@link ScanUrlEvent}
 */
@Component
public class ScanUrlMapping implements ApplicationListener<ContextRefreshedEvent> {

    /**
     * Empty until the first refresh completes, so a check made before then finds no mapping at
     * all.
     */
    private Collection<UrlMappingData> mappings = Collections.emptyList();

    public Collection<UrlMappingData> urlMappings() {
        return this.mappings;
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        final ApplicationContext context = event.getApplicationContext();
        final List<UrlMappingData> list = new ArrayList<>();
        context.getBeansOfType(RequestMappingHandlerMapping.class).values().forEach(handlerMapping ->
                handlerMapping.getHandlerMethods().forEach((info, method) -> {
                    final UrlMapping urlMapping = method.getMethodAnnotation(UrlMapping.class);
                    // Stays empty for handlers without UrlMapping, and one set is shared by every
                    // pattern of the same handler.
                    final Set<UrlMapping.AuthType> auth = EnumSet.noneOf(UrlMapping.AuthType.class);
                    if (urlMapping != null) auth.addAll(Arrays.asList(urlMapping.auth()));
                    // A handler mapped to several patterns, for example /a and /b, adds one entry
                    // per pattern with the same auth set.
                    info.getPatternValues().forEach(p -> list.add(new UrlMappingData(p, auth)));
                }));
        // The finished list replaces the old one in a single assignment before the event goes out,
        // so listeners never see a partial scan.
        this.mappings = list;
        context.publishEvent(new ScanUrlEvent(this));
    }
}
