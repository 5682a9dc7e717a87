/*
 * Wraps one Result that carries twenty-five values. These are two longs (capacity and carnum), two
 * doubles (location_x and location_y), an untyped property and twenty strings. Each value is set
 * independently through its setter or all at once through the positional constructor, and nothing
 * here validates or relates one field to another. The outer class only stores and prints the
 * Result.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_GetParkDetail implements Serializable
{

    private static final long serialVersionUID = 1531099676L;


    private Result result;


    public Result getResult(){
        return this.result;
    }

    public void setResult(Result result){
    this.result = result;
    }

    public E_GetParkDetail() {
    }

    public E_GetParkDetail(Result result) {
        this.result = result;
    }

      @Override
      public String toString() {
        return "ExampleBean [result = "+result+"]";
      }

    /**
     * Non-static inner class: build it as detail.new Result() from an E_GetParkDetail, and it
     * keeps a link to that enclosing object.
     */
    public class Result implements Serializable
    {

    private static final long serialVersionUID = 1531099676L;


    /**
     * Primitive long, so it reads 0 when never set, which cannot be told apart from a real value
     * of 0; carnum behaves the same way.
     */
    private long capacity;
    /**
     * location_x and location_y are separate fields with separate setters, so setting one leaves
     * the other at its earlier value, or at 0.0 if it was never set.
     */
    private double location_x;
    private String open_time;
    private String category;
    private String name;
    private String end_time;
    private String telephone;
    private String district;
    /**
     * is_cooperate is a String, not a boolean, so any text can be stored, and nothing limits it to
     * particular values.
     */
    private String is_cooperate;
    /**
     * cost and price are both Strings. Nothing here parses them as numbers, so callers who need
     * arithmetic must convert them and handle text that is not numeric.
     */
    private String cost;
    private String type;
    private String price;
    /**
     * start_time, end_time and open_time are kept as raw strings. Nothing here parses them as
     * dates or checks their order, so an end_time earlier than start_time is accepted.
     */
    private String start_time;
    private String entry_address;
    private String contract_num;
    private String city;
    private String address;
    private String street;
    private long carnum;
    /**
     * id is a String, not a number, so ids compare as text, and equals rather than == is needed to
     * compare their contents.
     */
    private String id;
    private String cost_type;
    private double location_y;
    /**
     * Typed Object, so it holds whatever value is assigned; printing uses that value's own
     * toString, and callers must cast it to use it as a specific type.
     */
    private Object property;
    private String status;
    private String userid;


    public long getCapacity(){
        return this.capacity;
    }

    public void setCapacity(long capacity){
    this.capacity = capacity;
    }
    public double getLocation_x(){
        return this.location_x;
    }

    public void setLocation_x(double location_x){
    this.location_x = location_x;
    }
    public String getOpen_time(){
        return this.open_time;
    }

    public void setOpen_time(String open_time){
    this.open_time = open_time;
    }
    public String getCategory(){
        return this.category;
    }

    public void setCategory(String category){
    this.category = category;
    }
    public String getName(){
        return this.name;
    }

    public void setName(String name){
    this.name = name;
    }
    public String getEnd_time(){
        return this.end_time;
    }

    public void setEnd_time(String end_time){
    this.end_time = end_time;
    }
    public String getTelephone(){
        return this.telephone;
    }

    public void setTelephone(String telephone){
    this.telephone = telephone;
    }
    public String getDistrict(){
        return this.district;
    }

    public void setDistrict(String district){
    this.district = district;
    }
    public String getIs_cooperate(){
        return this.is_cooperate;
    }

    public void setIs_cooperate(String is_cooperate){
    this.is_cooperate = is_cooperate;
    }
    public String getCost(){
        return this.cost;
    }

    public void setCost(String cost){
    this.cost = cost;
    }
    public String getType(){
        return this.type;
    }

    public void setType(String type){
    this.type = type;
    }
    public String getPrice(){
        return this.price;
    }

    public void setPrice(String price){
    this.price = price;
    }
    public String getStart_time(){
        return this.start_time;
    }

    public void setStart_time(String start_time){
    this.start_time = start_time;
    }
    public String getEntry_address(){
        return this.entry_address;
    }

    public void setEntry_address(String entry_address){
    this.entry_address = entry_address;
    }
    public String getContract_num(){
        return this.contract_num;
    }

    public void setContract_num(String contract_num){
    this.contract_num = contract_num;
    }
    public String getCity(){
        return this.city;
    }

    public void setCity(String city){
    this.city = city;
    }
    public String getAddress(){
        return this.address;
    }

    public void setAddress(String address){
    this.address = address;
    }
    public String getStreet(){
        return this.street;
    }

    public void setStreet(String street){
    this.street = street;
    }
    public long getCarnum(){
        return this.carnum;
    }

    public void setCarnum(long carnum){
    this.carnum = carnum;
    }
    public String getId(){
        return this.id;
    }

    public void setId(String id){
    this.id = id;
    }
    public String getCost_type(){
        return this.cost_type;
    }

    public void setCost_type(String cost_type){
    this.cost_type = cost_type;
    }
    public double getLocation_y(){
        return this.location_y;
    }

    public void setLocation_y(double location_y){
    this.location_y = location_y;
    }
    public Object getProperty(){
        return this.property;
    }

    public void setProperty(Object property){
    this.property = property;
    }
    public String getStatus(){
        return this.status;
    }

    public void setStatus(String status){
    this.status = status;
    }
    public String getUserid(){
        return this.userid;
    }

    public void setUserid(String userid){
    this.userid = userid;
    }

    public Result() {
    }

    /**
     * The twenty-five parameters follow field order exactly. Twenty of them are String, so
     * swapping two, say city and district, compiles and stores each in the wrong field. An int
     * literal passed for capacity or carnum is widened to long automatically.
     */
    public Result(long capacity, double location_x, String open_time, String category, String name, String end_time, String telephone, String district, String is_cooperate, String cost, String type, String price, String start_time, String entry_address, String contract_num, String city, String address, String street, long carnum, String id, String cost_type, double location_y, Object property, String status, String userid) {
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
        // Concatenates all twenty-five fields. Doubles print in Java's default form, so a
        // location_x of 120.5 appears as 120.5 and an unset one as 0.0, while null strings appear
        // as null.
        return "Result [capacity = "+capacity+", location_x = "+location_x+", open_time = "+open_time+", category = "+category+", name = "+name+", end_time = "+end_time+", telephone = "+telephone+", district = "+district+", is_cooperate = "+is_cooperate+", cost = "+cost+", type = "+type+", price = "+price+", start_time = "+start_time+", entry_address = "+entry_address+", contract_num = "+contract_num+", city = "+city+", address = "+address+", street = "+street+", carnum = "+carnum+", id = "+id+", cost_type = "+cost_type+", location_y = "+location_y+", property = "+property+", status = "+status+", userid = "+userid+"]";
      }
    }

}
