/*
 * Report payload built from public fields, each with a getter and a setter. Six fields start as ""
 * and the other seven start as null, so unset values read differently in toString(). toString()
 * joins all thirteen fields in a fixed order as name=value pairs separated by commas.
 */
package com.hello.demosdk.request;

public class ReportRequest {


    public String appKey;

    public String clientImei1;

    /**
     * Defaults to "" rather than null, so toString() prints "clientImei2=" with nothing after it
     * until the field is set.
     */
    public String clientImei2 = "";

    public String clientScreenSize;

    /**
     * Has no default, like appKey and the other fields without an initialiser, so toString()
     * prints "event=null" until it is set.
     */
    public String event;

    public String adType = "";

    public String adTitle = "";

    public String sdkVersion;

    public String source;

    public String adName = "";

    public String appPackageName = "";

    public String domainTarget;

    public String phoneInfo;


    public String getAdName() {
        return adName;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdType() {
        return adType;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getClientImei1() {
        return clientImei1;
    }

    public String getClientImei2() {
        return clientImei2;
    }

    public String getClientScreenSize() {
        return clientScreenSize;
    }

    public String getDomainTarget() {
        return domainTarget;
    }

    public String getEvent() {
        return event;
    }

    public String getPhoneInfo() {
        return phoneInfo;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSource() {
        return source;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setClientImei1(String clientImei1) {
        this.clientImei1 = clientImei1;
    }

    public void setClientImei2(String clientImei2) {
        this.clientImei2 = clientImei2;
    }

    public void setClientScreenSize(String clientScreenSize) {
        this.clientScreenSize = clientScreenSize;
    }

    public void setDomainTarget(String domainTarget) {
        this.domainTarget = domainTarget;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Reads the fields through the getters in declaration order. For a new instance the output
        // starts
        // "appKey=null,clientImei1=null,clientImei2=,clientScreenSize=null,event=null,adType=,...".
        // A null value prints as "null", and nothing in a value is escaped, so a comma inside a
        // value can't be told apart from a separator.
        return "appKey=" + getAppKey() + ",clientImei1=" + getClientImei1() + ",clientImei2=" + getClientImei2() + ",clientScreenSize=" + getClientScreenSize() +
                ",event=" + getEvent() + ",adType=" + getAdType() + ",adTitle=" + getAdTitle() + ",sdkVersion=" + getSdkVersion() +
                ",source=" + getSource() + ",adName=" + getAdName() + ",appPackageName=" + getAppPackageName() +
                ",domainTarget=" + getDomainTarget() + ",phoneInfo=" + getPhoneInfo();
    }
}
