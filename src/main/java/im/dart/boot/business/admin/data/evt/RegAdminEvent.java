/*
 * Spring application event that carries an admin account. The admin is passed to ApplicationEvent
 * as the event source and also kept in its own field, so listeners can read it through getAdmin.
 * Because EventObject rejects a null source, constructing this event with a null admin throws
 * IllegalArgumentException.
 */
package im.dart.boot.business.admin.data.evt;

import im.dart.boot.business.admin.entity.SystemAdmin;

import org.springframework.context.ApplicationEvent;

public class RegAdminEvent extends ApplicationEvent {

    private SystemAdmin admin;

    public RegAdminEvent(final SystemAdmin admin) {
        super(admin);
        this.admin = admin;
    }

    public SystemAdmin getAdmin() {
        return this.admin;
    }

}
