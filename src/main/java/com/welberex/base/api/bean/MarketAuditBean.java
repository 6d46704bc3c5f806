/*
 * Pairs one string with a list of version strings; the list may be null.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class MarketAuditBean implements Serializable {
    public String channel;//渠道
    public List<String> versionInAudit;//待审核的版本号
}
