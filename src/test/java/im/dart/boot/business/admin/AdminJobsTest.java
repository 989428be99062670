/*
 * Integration tests that run the admin module inside the example app on a random port, covering
 * registration, login, password change, role replacement, menu grants with ancestors and tree
 * building, and the request guard. Application events are recorded for each test method, and
 * RejectController adds one endpoint marked REJECT. All tests share one database and the startup
 * admin, so each test creates its rows under its own account name or fixed IDs to avoid colliding
 * with the others.
 */
package im.dart.boot.business.admin;

import im.dart.boot.business.admin.data.AdminData;
import im.dart.boot.business.admin.data.MenuData;
import im.dart.boot.business.admin.data.evt.RegAdminEvent;
import im.dart.boot.business.admin.data.req.CreateAdminRequest;
import im.dart.boot.business.admin.entity.IdEntity;
import im.dart.boot.business.admin.entity.SystemAdmin;
import im.dart.boot.business.admin.entity.SystemMenu;
import im.dart.boot.business.admin.entity.SystemRole;
import im.dart.boot.business.admin.facade.AdminFacade;
import im.dart.boot.business.admin.facade.RoleFacade;
import im.dart.boot.business.admin.service.SystemAdminService;
import im.dart.boot.business.admin.service.SystemMenuService;
import im.dart.boot.business.admin.service.SystemRoleService;
import im.dart.boot.common.constant.DartCode;
import im.dart.boot.common.exception.DartException;
import im.dart.boot.spring.web.annotation.UrlMapping;
import im.dart.boot.spring.web.cache.SessionCache;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.event.ApplicationEvents;
import org.springframework.test.context.event.RecordApplicationEvents;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The module's jobs, run in the example application (admin / admin123 with role 1).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@RecordApplicationEvents
@Import(AdminJobsTest.RejectController.class)
class AdminJobsTest {

    @Autowired
    private AdminFacade adminFacade;

    @Autowired
    private RoleFacade roleFacade;

    @Autowired
    private SystemAdminService adminService;

    @Autowired
    private SystemRoleService roleService;

    @Autowired
    private SystemMenuService menuService;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ApplicationEvents events;

    /**
     * Imported so that the URL scan includes a handler whose only access type is REJECT; the guard
     * test expects the unauthorized result from it instead of its body.
     */
    @RestController
    static class RejectController {

        @UrlMapping(auth = UrlMapping.AuthType.REJECT)
        @GetMapping("/probe/reject")
        public String reject() {
            return "passed";
        }
    }

    /**
     * Every test account gets the same password, and only the account name varies, so the tests'
     * rows stay distinct.
     */
    static CreateAdminRequest request(String account) {
        CreateAdminRequest req = new CreateAdminRequest();
        req.setAccount(account);
        req.setPassword("123456");
        return req;
    }

    private static Set<Long> ids(Collection<? extends IdEntity> list) {
        return list.stream().map(IdEntity::getId).collect(Collectors.toSet());
    }

    private static Set<Long> menuIds(Collection<MenuData> list) {
        return list.stream().map(MenuData::getId).collect(Collectors.toSet());
    }

    /**
     * Builds a menu with a fixed ID; parent 0 counts as no parent, because TreeUtils treats 0 as
     * empty and makes such menus roots.
     */
    private static SystemMenu menu(long id, long parentId, int type) {
        SystemMenu menu = new SystemMenu();
        menu.setId(id);
        menu.setParentId(parentId);
        menu.setType(type);
        return menu;
    }

    @Test
    void registersAnAdminOnce() {
        // Reads the row back, so the checks cover the stored values rather than the returned data.
        SystemAdmin saved = adminService.getById(adminFacade.addNewAdmin(request("reg")).getId());
        // The stored password is a fixed 32-character hex value, not the submitted plain text.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", saved.getPassword());
        assertNotNull(saved.getTotpKey());
        // The plain password is not kept, matching the save-pwd-source switch's default of false.
        assertNull(saved.getPwdSource());
        // Exactly one registration event within this test method, because events are recorded per
        // test.
        assertEquals(1, events.stream(RegAdminEvent.class).count());

        // Registering the same account a second time is rejected with DUPLICATE_ERROR's code 409.
        DartException e = assertThrows(DartException.class, () -> adminFacade.addNewAdmin(request("reg")));
        assertEquals(409, e.getCode());
    }

    @Test
    void logsInWithRolesMenusAndApis() {
        AdminData<?> data = adminFacade.login("admin", "admin123", null);
        // The startup admin holds only role 1, which the next check reports as super admin.
        assertEquals(Set.of(1L), data.getRoleIds());
        assertTrue(data.isSa());
        // Through the role-menu and menu-API joins, role 1 reaches one menu key and one API,
        // /admin/menus.
        assertEquals(Set.of("system:menu"), data.getMenuKeys());
        assertEquals(Set.of("/admin/menus"), data.getApis());
        // The login data includes an otpauth URI derived from the admin's TOTP key.
        assertTrue(data.getCodeUrl().startsWith("otpauth://totp/"));
        assertNull(data.getExtendInfo());

        // A wrong password throws rather than returning null.
        assertThrows(DartException.class, () -> adminFacade.login("admin", "wrong", null));
    }

    @Test
    void changesPasswordOnlyWithTheOldOne() {
        long id = adminFacade.addNewAdmin(request("pass")).getId();
        // The old password must match; a wrong one throws and leaves the password unchanged, which
        // the next call proves by using 123456.
        assertThrows(DartException.class, () -> adminFacade.changePass(id, "wrong", "654321"));

        // After the change, only the new password logs in.
        adminFacade.changePass(id, "123456", "654321");
        assertNotNull(adminFacade.login("pass", "654321", null));
        assertThrows(DartException.class, () -> adminFacade.login("pass", "123456", null));
    }

    @Test
    void replacesAdminRoles() {
        // Role 2 is saved with a fixed ID so that it can be granted next.
        SystemRole role = new SystemRole();
        role.setId(2L);
        roleService.save(role);
        long id = adminFacade.addNewAdmin(request("roles")).getId();

        // Each call replaces the admin's whole role set, so the later calls show old grants
        // removed, down to none for an empty set.
        adminFacade.updateAdminRoles(id, Set.of(1L, 2L));
        assertEquals(Set.of(1L, 2L), ids(adminFacade.findRoleByAdminId(id)));
        adminFacade.updateAdminRoles(id, Set.of(2L));
        assertEquals(Set.of(2L), ids(adminFacade.findAdminRoleByAdminId(id)));
        adminFacade.updateAdminRoles(id, Set.of());
        assertTrue(adminFacade.findRoleByAdminId(id).isEmpty());
    }

    @Test
    void grantsMenusWithTheirAncestorsAndBuildsTheTree() {
        // Builds the chain 10 > 11 > 12, where 12 has type 1, plus a separate root menu 13.
        menuService.saveBatch(List.of(menu(10, 0, 0), menu(11, 10, 0), menu(12, 11, 1), menu(13, 0, 0)));

        // The second call replaces the first, so 13 drops out, and granting leaf 12 also grants
        // its ancestors 11 and 10.
        roleFacade.updateRoleMenus(3, Set.of(13L));
        roleFacade.updateRoleMenus(3, Set.of(12L));
        assertEquals(Set.of(10L, 11L, 12L), menuIds(roleFacade.findByRoleId(3)));
        // Only menu 12 has type 1, so the type-filtered lookup returns just that menu.
        assertEquals(Set.of(12L), menuIds(roleFacade.findBtnByRoleId(3)));

        List<MenuData> tree = roleFacade.findAllMenus();
        // The roots across all menus are 10 and 13 from this test plus menu 1, which already
        // exists in the database; every other menu hangs below one of them.
        assertEquals(Set.of(1L, 10L, 13L), menuIds(tree));
        MenuData root = tree.stream().filter(m -> m.getId() == 10L).findAny().orElseThrow();
        // Menu 10 has a single child, 11, whose only child is 12.
        MenuData child = root.getChildren().get(0);
        assertEquals(11L, child.getId());
        assertEquals(Set.of(12L), menuIds(child.getChildren()));
    }

    @Test
    void guardsRequests() {
        // Refused requests answer with the JSON text of UNAUTHORIZED's result, so whole response
        // strings are compared.
        String denied = DartCode.UNAUTHORIZED.result().toString();
        // An unmapped path is refused, and so are the REJECT handler and the admin-only menus
        // without a token.
        assertEquals(denied, rest.getForObject("/nothing", String.class));
        assertEquals(denied, rest.getForObject("/probe/reject", String.class));
        assertEquals(denied, rest.getForObject("/admin/menus", String.class));

        // Logs in over HTTP, and the response body is the session token.
        String token = rest.postForObject("/admin/login?account=admin&password=admin123", null, String.class);
        HttpHeaders headers = new HttpHeaders();
        // The token travels in a header named token.
        headers.set("token", token);
        String menus = rest.exchange("/admin/menus", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        // The menu JSON contains the authority system:menu, so the logged-in admin passed the
        // guard.
        assertTrue(menus.contains("\"authority\":\"system:menu\""), menus);

        // A hand-made session whose APIs list only /admin/other is cached under the token other;
        // presenting it for /admin/menus is still refused, even though a session exists for that
        // token.
        AdminData<Object> other = new AdminData<>();
        other.setApis(Set.of("/admin/other"));
        SessionCache.put("other", other);
        assertEquals(denied, rest.getForObject("/admin/menus?token=other", String.class));
    }
}
