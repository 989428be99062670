/*
 * Boots the application on a random port with password-source saving, TOTP login and server debug
 * switched on, and adds its own IAdminLoginService bean. The tests drive AdminFacade, read a saved
 * admin back through SystemAdminService, and send one HTTP request through TestRestTemplate.
 */
package im.dart.boot.business.admin;

import com.warrenstrange.googleauth.GoogleAuthenticator;

import im.dart.boot.business.admin.data.AdminData;
import im.dart.boot.business.admin.entity.SystemAdmin;
import im.dart.boot.business.admin.facade.AdminFacade;
import im.dart.boot.business.admin.service.IAdminLoginService;
import im.dart.boot.business.admin.service.SystemAdminService;
import im.dart.boot.common.exception.DartException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The settings turned on, and an application that implements IAdminLoginService.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "dart.admin.save-pwd-source=true", "dart.admin.admin-enable-totp=true", "server.debug=true"})
class AdminSettingsTest {

    @Autowired
    private AdminFacade adminFacade;

    @Autowired
    private SystemAdminService adminService;

    @Autowired
    private TestRestTemplate rest;

    @TestConfiguration
    static class ExtendInfo {

        @Bean
        IAdminLoginService adminLoginService() {
            // Prefixes each admin id with a fixed string, so the login test can predict the extend
            // info exactly.
            return adminId -> "extend-" + adminId;
        }
    }

    @Test
    void savesThePasswordSource() {
        SystemAdmin admin = adminFacade.addNewAdmin(AdminJobsTest.request("source"));
        // With save-pwd-source on, the plain password is expected on the saved record.
        assertEquals("123456", adminService.getById(admin.getId()).getPwdSource());
    }

    @Test
    void loginChecksTheTotpCode() {
        String key = adminFacade.addNewAdmin(AdminJobsTest.request("totp")).getTotpKey();
        int current = new GoogleAuthenticator().getTotpPassword(key);
        // Adding one and wrapping keeps six digits but never matches the current code: 999999
        // becomes 000000.
        String wrong = String.format("%06d", (current + 1) % 1000000);
        // A missing code, a non-numeric code and a wrong code must each be refused.
        for (String code : new String[]{null, "abc", wrong}) {
            assertThrows(DartException.class, () -> adminFacade.login("totp", "123456", code));
        }

        AdminData<?> data = adminFacade.login("totp", "123456", String.format("%06d", current));
        // The extend info comes from the test bean above, so it reads extend- plus the logged-in
        // id.
        assertEquals("extend-" + data.getId(), data.getExtendInfo());
    }

    @Test
    void debugLetsEveryRequestThrough() {
        // No handler maps this path, and the test only checks that a 404 comes back.
        assertEquals(404, rest.getForEntity("/nothing", String.class).getStatusCodeValue());
    }
}
