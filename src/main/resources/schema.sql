create table if not exists tab_system_admin (
    id bigint primary key,
    created bigint,
    nick varchar(255),
    avatar varchar(255),
    account varchar(255) unique,
    password varchar(64),
    pwd_source varchar(255),
    totp_key varchar(64),
    intro varchar(255),
    extend_id varchar(255)
);

create table if not exists tab_system_role (
    id bigint primary key,
    created bigint
);

create table if not exists tab_system_admin_role (
    id bigint primary key,
    created bigint,
    role_id bigint,
    admin_id bigint
);

create table if not exists tab_system_menu (
    id bigint primary key,
    created bigint,
    parent_id bigint default 0 not null,
    sys_def int,
    type int,
    authority varchar(255),
    title varchar(255),
    icon varchar(255)
);

create table if not exists tab_system_api (
    id bigint primary key,
    created bigint,
    uri varchar(255),
    authority varchar(255),
    title varchar(255)
);

create table if not exists tab_system_menu_api (
    id bigint primary key,
    created bigint,
    menu_id bigint,
    api_id bigint
);

create table if not exists tab_system_role_menu (
    id bigint primary key,
    created bigint,
    role_id bigint,
    menu_id bigint
);
