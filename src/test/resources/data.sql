insert into tab_system_role (id, created) values (1, 0);
insert into tab_system_menu (id, created, parent_id, sys_def, type, authority, title, icon) values (1, 0, 0, 1, 0, 'system:menu', '菜单管理', 'menu');
insert into tab_system_api (id, created, uri, authority, title) values (1, 0, '/admin/menus', 'system:menu', '菜单列表');
insert into tab_system_menu_api (id, created, menu_id, api_id) values (1, 0, 1, 1);
insert into tab_system_role_menu (id, created, role_id, menu_id) values (1, 0, 1, 1);
