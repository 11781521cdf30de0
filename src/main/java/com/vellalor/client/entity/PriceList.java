/*
 * Holds one price row as eighteen String fields, with plain getters and setters and only the
 * default constructor. No value is parsed or checked: numbers stay text, and a field never set
 * stays null. A caller that computes with a value has to parse it and deal with null or
 * non-numeric text. The accessors keep the fields' snake_case spelling, as in getKnight_type.
 */
package com.vellalor.client.entity;

/**
 * One row of a price table, as the price servers send it.
 */
public class PriceList {
    private String period;
    private String price;
    private String knight_type;
    private String is_time_order;
    private String basic_time;
    private String basic_distance;
    private String basic_weight;
    private String free_waiting_time;
    private String unit_out_of_basic_time;
    private String unit_price_basic_time;
    private String unit_distance_out_of_basic;
    private String unit_price_out_of_basic;
    private String unit_price_distance_out_of_basic;
    private String unit_weight_out_of_basic;
    private String unit_price_weight_out_of_basic;
    private String unit_price_time_out_of_basic;
    private String unit_time_out_of_basic;
    private String unit_price_waiting;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getKnight_type() {
        return knight_type;
    }

    public void setKnight_type(String knight_type) {
        this.knight_type = knight_type;
    }

    public String getIs_time_order() {
        return is_time_order;
    }

    public void setIs_time_order(String is_time_order) {
        this.is_time_order = is_time_order;
    }

    public String getBasic_time() {
        return basic_time;
    }

    public void setBasic_time(String basic_time) {
        this.basic_time = basic_time;
    }

    public String getBasic_distance() {
        return basic_distance;
    }

    public void setBasic_distance(String basic_distance) {
        this.basic_distance = basic_distance;
    }

    public String getBasic_weight() {
        return basic_weight;
    }

    public void setBasic_weight(String basic_weight) {
        this.basic_weight = basic_weight;
    }

    public String getFree_waiting_time() {
        return free_waiting_time;
    }

    public void setFree_waiting_time(String free_waiting_time) {
        this.free_waiting_time = free_waiting_time;
    }

    public String getUnit_out_of_basic_time() {
        return unit_out_of_basic_time;
    }

    public void setUnit_out_of_basic_time(String unit_out_of_basic_time) {
        this.unit_out_of_basic_time = unit_out_of_basic_time;
    }

    public String getUnit_price_basic_time() {
        return unit_price_basic_time;
    }

    public void setUnit_price_basic_time(String unit_price_basic_time) {
        this.unit_price_basic_time = unit_price_basic_time;
    }

    public String getUnit_distance_out_of_basic() {
        return unit_distance_out_of_basic;
    }

    public void setUnit_distance_out_of_basic(String unit_distance_out_of_basic) {
        this.unit_distance_out_of_basic = unit_distance_out_of_basic;
    }

    public String getUnit_price_out_of_basic() {
        return unit_price_out_of_basic;
    }

    public void setUnit_price_out_of_basic(String unit_price_out_of_basic) {
        this.unit_price_out_of_basic = unit_price_out_of_basic;
    }

    public String getUnit_price_distance_out_of_basic() {
        return unit_price_distance_out_of_basic;
    }

    public void setUnit_price_distance_out_of_basic(String unit_price_distance_out_of_basic) {
        this.unit_price_distance_out_of_basic = unit_price_distance_out_of_basic;
    }

    public String getUnit_weight_out_of_basic() {
        return unit_weight_out_of_basic;
    }

    public void setUnit_weight_out_of_basic(String unit_weight_out_of_basic) {
        this.unit_weight_out_of_basic = unit_weight_out_of_basic;
    }

    public String getUnit_price_weight_out_of_basic() {
        return unit_price_weight_out_of_basic;
    }

    public void setUnit_price_weight_out_of_basic(String unit_price_weight_out_of_basic) {
        this.unit_price_weight_out_of_basic = unit_price_weight_out_of_basic;
    }

    public String getUnit_price_time_out_of_basic() {
        return unit_price_time_out_of_basic;
    }

    public void setUnit_price_time_out_of_basic(String unit_price_time_out_of_basic) {
        this.unit_price_time_out_of_basic = unit_price_time_out_of_basic;
    }

    public String getUnit_time_out_of_basic() {
        return unit_time_out_of_basic;
    }

    public void setUnit_time_out_of_basic(String unit_time_out_of_basic) {
        this.unit_time_out_of_basic = unit_time_out_of_basic;
    }

    public String getUnit_price_waiting() {
        return unit_price_waiting;
    }

    public void setUnit_price_waiting(String unit_price_waiting) {
        this.unit_price_waiting = unit_price_waiting;
    }
}
