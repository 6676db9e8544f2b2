/*
 * Wraps a live channel for the content browser; nameOf reads the name through liveTVModel.
 */
package com.ixsalin.iptv.android.models;

public class LiveChannelWithEpgModel extends BaseModel {
    public LiveChannelModel liveTVModel;

    public LiveChannelWithEpgModel(LiveChannelModel liveTVModel) {
        this.liveTVModel = liveTVModel;
    }
}
