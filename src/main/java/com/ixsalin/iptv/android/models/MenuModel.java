package com.ixsalin.iptv.android.models;

/**
 * A home tile that leads to a place of the app, told by its constant.
 */
public class MenuModel extends BaseModel {
    public int menuConstant;
    public String name;

    public MenuModel(int menuConstant, String name) {
        this.menuConstant = menuConstant;
        this.name = name;
    }
}
