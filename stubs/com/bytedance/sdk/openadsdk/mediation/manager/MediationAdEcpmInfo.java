// Stand-in for the ad SDK's mediation MediationAdEcpmInfo (com.bytedance.sdk.openadsdk.mediation.manager, not served here): the eCPM report of a shown ad; carries the slot it was loaded for, other values are plain.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** eCPM info of a placeholder ad: its slot id, "0" for numbers and "" for the rest. */
public class MediationAdEcpmInfo {

    private final String slotId;

    public MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId == null ? "" : slotId;
    }

    /** The code id of the AdSlot the ad was loaded for. */
    public String getSlotId() {
        return slotId;
    }

    public String getSdkName() {
        return "";
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getEcpm() {
        return "0";
    }

    public String getReqBiddingType() {
        return "0";
    }

    public String getErrorMsg() {
        return "";
    }

    public String getRequestId() {
        return "";
    }

    public String getRitType() {
        return "0";
    }

    public String getAbTestId() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public String getSegmentId() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public String getCustomData() {
        return "";
    }
}
