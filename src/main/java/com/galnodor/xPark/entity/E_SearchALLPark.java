/*
 * Carries a list of Success records, each holding 25 fields: capacity and carnum as longs,
 * location_x and location_y as doubles, open_time and district as untyped Object, and the other 19
 * as strings. E_SearchALLPark only holds and exposes the list. Success is a non-static inner
 * class, so each one needs an existing E_SearchALLPark, and serializing one writes that enclosing
 * instance too. Printing the outer object prints the list and, through it, every Success.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_SearchALLPark implements Serializable {

    private static final long serialVersionUID = 1950188916L;
    /**
     * Null until set; getSuccess returns the same list, so edits through it change this holder.
     */
    private List<Success> success;

    public List<Success> getSuccess() {
        return this.success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    public E_SearchALLPark() {
    }

    public E_SearchALLPark(List<Success> success) {
        this.success = success;
    }

    public class Success implements Serializable {

        /**
         * Same value as the outer class; changing it makes Success objects serialized earlier fail
         * to deserialize.
         */
        private static final long serialVersionUID = 1950188916L;
        /**
         * capacity and carnum are separate longs that read 0 when never set; nothing here relates
         * one to the other or bounds either.
         */
        private long capacity;
        /**
         * location_x and location_y sit far apart in the field order; both read 0.0 when unset,
         * which cannot be told apart from a real 0.0.
         */
        private double location_x;
        /**
         * Declared as Object, so any value fits; callers must check its runtime type before
         * casting, and toString prints it through that type's own toString.
         */
        private Object open_time;
        private String category;
        private String name;
        private String end_time;
        private String telephone;
        /**
         * Also an Object, like open_time, so whatever is stored is kept as is.
         */
        private Object district;
        /**
         * A String, not a boolean, so nothing limits it to two values.
         */
        private String is_cooperate;
        /**
         * cost, price and cost_type are all strings; no numeric parsing or validation happens in
         * this class.
         */
        private String cost;
        private String type;
        private String price;
        /**
         * start_time and end_time are strings stored as given; nothing here parses them or checks
         * that one precedes the other.
         */
        private String start_time;
        private String entry_address;
        private String contract_num;
        private String city;
        private String address;
        private String street;
        private long carnum;
        /**
         * A String; nothing here enforces that ids are unique across the list.
         */
        private String id;
        private String cost_type;
        private double location_y;
        private String property;
        private String status;
        private String userid;

        public long getCapacity() {
            return this.capacity;
        }

        public void setCapacity(long capacity) {
            this.capacity = capacity;
        }

        public double getLocation_x() {
            return this.location_x;
        }

        public void setLocation_x(double location_x) {
            this.location_x = location_x;
        }

        public Object getOpen_time() {
            return this.open_time;
        }

        public void setOpen_time(Object open_time) {
            this.open_time = open_time;
        }

        public String getCategory() {
            return this.category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnd_time() {
            return this.end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTelephone() {
            return this.telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public Object getDistrict() {
            return this.district;
        }

        public void setDistrict(Object district) {
            this.district = district;
        }

        public String getIs_cooperate() {
            return this.is_cooperate;
        }

        public void setIs_cooperate(String is_cooperate) {
            this.is_cooperate = is_cooperate;
        }

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPrice() {
            return this.price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStart_time() {
            return this.start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEntry_address() {
            return this.entry_address;
        }

        public void setEntry_address(String entry_address) {
            this.entry_address = entry_address;
        }

        public String getContract_num() {
            return this.contract_num;
        }

        public void setContract_num(String contract_num) {
            this.contract_num = contract_num;
        }

        public String getCity() {
            return this.city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return this.address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStreet() {
            return this.street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public long getCarnum() {
            return this.carnum;
        }

        public void setCarnum(long carnum) {
            this.carnum = carnum;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCost_type() {
            return this.cost_type;
        }

        public void setCost_type(String cost_type) {
            this.cost_type = cost_type;
        }

        public double getLocation_y() {
            return this.location_y;
        }

        public void setLocation_y(double location_y) {
            this.location_y = location_y;
        }

        public String getProperty() {
            return this.property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getStatus() {
            return this.status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUserid() {
            return this.userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Success() {
        }

        /**
         * These accessors sit apart from the others but read and write the same cost field
         * declared among the strings.
         */
        public String getCost() {
            return this.cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * cost is the last of the 25 parameters, though it is assigned between is_cooperate and
         * type; with 19 String parameters, a shifted argument compiles silently, so match this
         * exact order.
         */
        public Success(long capacity, double location_x, Object open_time, String category, String name, String end_time, String telephone, Object district, String is_cooperate, String type, String price, String start_time, String entry_address, String contract_num, String city, String address, String street, long carnum, String id, String cost_type, double location_y, String property, String status, String userid, String cost) {
            this.capacity = capacity;
            this.location_x = location_x;
            this.open_time = open_time;
            this.category = category;
            this.name = name;
            this.end_time = end_time;
            this.telephone = telephone;
            this.district = district;
            this.is_cooperate = is_cooperate;
            this.cost = cost;
            this.type = type;
            this.price = price;
            this.start_time = start_time;
            this.entry_address = entry_address;
            this.contract_num = contract_num;
            this.city = city;
            this.address = address;
            this.street = street;
            this.carnum = carnum;
            this.id = id;
            this.cost_type = cost_type;
            this.location_y = location_y;
            this.property = property;
            this.status = status;
            this.userid = userid;
        }

        @Override
        public String toString() {
            // One long line for all fields; unset strings and Object fields print as null, unset
            // numbers as 0 or 0.0.
            return "Success [capacity = " + capacity + ", location_x = " + location_x + ", open_time = " + open_time + ", category = " + category + ", name = " + name + ", end_time = " + end_time + ", telephone = " + telephone + ", district = " + district + ", is_cooperate = " + is_cooperate + ", cost = " + cost + ", type = " + type + ", price = " + price + ", start_time = " + start_time + ", entry_address = " + entry_address + ", contract_num = " + contract_num + ", city = " + city + ", address = " + address + ", street = " + street + ", carnum = " + carnum + ", id = " + id + ", cost_type = " + cost_type + ", location_y = " + location_y + ", property = " + property + ", status = " + status + ", userid = " + userid + ", cost = " + cost + "]";
        }

    }

    @Override
    public String toString() {
        // Prints under the label ExampleBean, shared with the other holders, so this text alone
        // does not name the class.
        return "ExampleBean [success = " + success + "]";
    }

}
