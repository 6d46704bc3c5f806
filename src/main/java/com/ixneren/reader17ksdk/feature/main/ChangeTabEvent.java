/*
 * Carries a target tab index, plus an optional billboard id and top label type, as one event
 * object.
 */
package com.ixneren.reader17ksdk.feature.main;

public final class ChangeTabEvent {
    private String billboardId;
    private int index;
    private String topLabelType;

    /**
     * Only the index is set here. billboardId and topLabelType stay null until their setters are
     * called.
     */
    public ChangeTabEvent(int index) {
        this.index = index;
    }

    public final String getBillboardId() {
        return this.billboardId;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getTopLabelType() {
        return this.topLabelType;
    }

    public final void setBillboardId(String billboardId) {
        this.billboardId = billboardId;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setTopLabelType(String topLabelType) {
        this.topLabelType = topLabelType;
    }
}
