package io.draw.neun;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;

public final class StreamUrlBuilder {

    /**
     * The panel's stream path, server/type/user/password/id.extension. A live channel's direct
     * link for the asked extension is used as given when it has one.
     */
    public static String buildStreamUrl(Context context, ConnectionInfoModel connection, String type, String id,
                                        String extension, String linkTS, String linkM3u8) {
        if ("live".equals(type)) {
            String direct = "m3u8".equals(extension) ? linkM3u8 : linkTS;
            if (!TextUtils.isEmpty(direct)) {
                return direct;
            }
        }
        return serverUrl(connection) + "/" + type + "/" + connection.username + "/" + connection.password + "/" + id + "." + extension;
    }

    public static String serverUrl(ConnectionInfoModel connection) {
        String url = connection.domain_url.trim();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * The panel's API address for an action, with the user's credentials.
     */
    public static String buildApiUrl(ConnectionInfoModel connection, String action) {
        return serverUrl(connection) + "/player_api.php?username=" + Uri.encode(connection.username)
                + "&password=" + Uri.encode(connection.password) + "&action=" + action;
    }
}
