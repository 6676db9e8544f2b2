package com.ixsalin.iptv.android.models;

/**
 * The panel the user logged into, as typed at login.
 */
public class ConnectionInfoModel extends BaseModel {
    public String friendly_name;
    public String domain_url;
    public String username;
    public String password;
}
