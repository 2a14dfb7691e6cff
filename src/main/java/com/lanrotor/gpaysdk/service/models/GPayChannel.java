/*
 * Holds one payment channel as offered for selection: an icon id, a display name, a selected flag,
 * the server-side channel id, an optional installment list and a pay method code. Objects are
 * built through one of three constructors and then changed through setters. No method validates or
 * links the fields to one another.
 */
package com.lanrotor.gpaysdk.service.models;

import java.util.List;

public class GPayChannel {
    private int iconId;
    private String channelName;
    private boolean selected;
    private int serverChannelId;
    private List<Installment> installments;
    private String payMethodCode;

    //分期
    private int selectedInstallment = 0;

    /**
     * Leaves installments and payMethodCode null, so callers of getPayMethodCode or
     * getInstallments on such a channel must handle null.
     */
    public GPayChannel(int iconId, String channelName, boolean selected, int serviceChannelId) {
        this.iconId = iconId;
        this.channelName = channelName;
        this.selected = selected;
        this.serverChannelId = serviceChannelId;
    }

    /**
     * Same as the four-argument constructor plus payMethodCode; installments stays null.
     */
    public GPayChannel(int iconId, String channelName, boolean selected, int serviceChannelId,String payMethodCode) {
        this.iconId = iconId;
        this.channelName = channelName;
        this.selected = selected;
        this.serverChannelId = serviceChannelId;
        this.payMethodCode = payMethodCode;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getInstallments.
     */
    public GPayChannel(int iconId, String channelName, boolean selected, int serviceChannelId, List<Installment> installments,String payMethodCode) {
        this.iconId = iconId;
        this.channelName = channelName;
        this.selected = selected;
        this.serverChannelId = serviceChannelId;
        this.installments = installments;
        this.payMethodCode = payMethodCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object's flag; nothing here clears selected on other channels.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getServerChannelId() {
        return serverChannelId;
    }

    public String getPayMethodCode(){
        return payMethodCode;
    }

    public void setServerChannelId(int serverChannelId) {
        this.serverChannelId = serverChannelId;
    }

    public List<Installment> getInstallments() {
        return installments;
    }

    public void setInstallments(List<Installment> installments) {
        this.installments = installments;
    }

    public int getSelectedInstallment() {
        return selectedInstallment;
    }

    /**
     * The value is 0 until this setter runs, since no constructor sets it, and it is not checked
     * against the size of installments.
     */
    public void setSelectedInstallment(int selectedInstallment) {
        this.selectedInstallment = selectedInstallment;
    }
}
