/*
 * Holds an init result: a numeric code, a message, a list of GameConfig entries and one InitInfo.
 * All fields are public and also have accessors. GameConfig and InitInfo are non-static inner
 * classes, so code that creates them needs an enclosing InitResponse, as in response.new
 * GameConfig(). Nothing here checks the code or fills in defaults.
 */
package com.hello.demosdk.response;

import java.util.List;

public class InitResponse {

    public int code;
    /**
     * Stays null until it is set; no empty-list default is provided, so callers must check for
     * null before iterating.
     */
    public List<GameConfig> gameConfig;
    public InitInfo initInfo;
    public String msg;

    public int getCode() {
        return code;
    }

    public List<GameConfig> getGameConfig() {
        return gameConfig;
    }

    public InitInfo getInitInfo() {
        return initInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGameConfig(List<GameConfig> gameConfig) {
        this.gameConfig = gameConfig;
    }

    public void setInitInfo(InitInfo initInfo) {
        this.initInfo = initInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Inner class, not static: each entry holds a reference to the InitResponse that created it.
     */
    public class GameConfig {

        public String icon;
        public int id;
        public String name;
        public String url;


        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Also a non-static inner class. sdkConfig is kept as a raw string and is not parsed here.
     */
    public class InitInfo {

        public int id;
        public String sdkConfig;
        public String sdkType;
        /**
         * A plain int, with no range or meaning enforced by this class.
         */
        public int status;


        public int getId() {
            return id;
        }

        public String getSdkConfig() {
            return sdkConfig;
        }

        public String getSdkType() {
            return sdkType;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSdkConfig(String sdkConfig) {
            this.sdkConfig = sdkConfig;
        }

        public void setSdkType(String sdkType) {
            this.sdkType = sdkType;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
