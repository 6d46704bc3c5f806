package com.hello.demosdk.model;

/**
 * One game of the list the SDK hands to the app: copied by ZLHSDK from its init response, with the
 * game's position in that list as its number.
 */
public class GameConfig {
    public String icon;
    public int id;
    public String name;
    public int gamenumber;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGamenumber() {
        return gamenumber;
    }

    public void setGamenumber(int gamenumber) {
        this.gamenumber = gamenumber;
    }
}
