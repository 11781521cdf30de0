/*
 * Holds three String fields, customer_type_id, time_model and distance_model, each null until set,
 * with plain getters and setters and no parsing or checks.
 */
package com.vellalor.client.entity;

/**
 * The logged-in user, stored as JSON under "json".
 */
public class UserInfo {
    private String customer_type_id;
    private String time_model;
    private String distance_model;

    public String getCustomer_type_id() {
        return customer_type_id;
    }

    public void setCustomer_type_id(String customer_type_id) {
        this.customer_type_id = customer_type_id;
    }

    public String getTime_model() {
        return time_model;
    }

    public void setTime_model(String time_model) {
        this.time_model = time_model;
    }

    public String getDistance_model() {
        return distance_model;
    }

    public void setDistance_model(String distance_model) {
        this.distance_model = distance_model;
    }
}
