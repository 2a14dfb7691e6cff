package com.jallaza.zallezo.subscription.model;

/**
 * One choice of the map app picker: the app's package name and the name shown.
 */
public class ModelActions {
    private String packageName;
    private String name;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
