/*
 * Plain unit tests, with no Spring context, on the admin records: the partial update of SystemApi,
 * building SystemReqLog from ReqLogData, and role checks on AdminData.
 */
package im.dart.boot.business.admin;

import im.dart.boot.business.admin.data.AdminData;
import im.dart.boot.business.admin.entity.SystemAdmin;
import im.dart.boot.business.admin.entity.SystemApi;
import im.dart.boot.business.admin.entity.SystemReqLog;
import im.dart.boot.business.admin.entity.SystemRole;
import im.dart.boot.spring.web.data.ReqLogData;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RecordsTest {

    @Test
    void apiUpdateTakesOnlyNonEmptyFields() {
        SystemApi api = new SystemApi();
        api.setUri("/a");
        api.setAuthority("a");
        SystemApi change = new SystemApi();
        change.setUri("");
        change.setTitle("B");

        // The empty uri and the unset authority are skipped, the title is copied, and a null
        // change is ignored.
        api.update(change);
        api.update(null);
        assertEquals("/a", api.getUri());
        assertEquals("a", api.getAuthority());
        assertEquals("B", api.getTitle());
    }

    @Test
    void reqLogIsBuiltFromRequestData() {
        // A null input yields no log rather than an empty one.
        assertNull(SystemReqLog.of(null));

        ReqLogData data = new ReqLogData();
        data.setReqId("r1");
        data.setReqHeaders("h");
        data.setReqBody("b");
        SystemReqLog log = SystemReqLog.of(data);
        // The data carries no id, so of must generate one.
        assertNotNull(log.getId());
        assertEquals("r1", log.getReqId());
        assertEquals("h", log.getReqHeaders());
        assertEquals("b", log.getReqBody());
    }

    @Test
    void hasRoleIdNeedsRoles() {
        // Role ids set on their own do not count, because hasRoleId answers false here and so
        // relies on the role list.
        AdminData<Object> noRoles = new AdminData<>();
        noRoles.setRoleIds(Set.of(1L));
        assertFalse(noRoles.hasRoleId(1));

        SystemRole role = new SystemRole();
        role.setId(2L);
        // Only one role, with id 2, is given, and a fresh admin is not a super admin.
        AdminData<Object> data = AdminData.of(new SystemAdmin(), null, List.of(role), null, null);
        assertTrue(data.hasRoleId(2));
        assertFalse(data.hasRoleId(1));
        assertFalse(data.isSa());
    }
}
