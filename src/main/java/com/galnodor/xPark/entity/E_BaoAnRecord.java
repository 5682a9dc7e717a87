/*
 * Holds a list of Result records; each record has seven strings plus an untyped pay_time, and
 * every field has a plain getter and setter. Result is a non-static inner class, so every Result
 * belongs to an E_BaoAnRecord instance. The outer toString prints the list, which calls each
 * Result's toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_BaoAnRecord implements Serializable
{

    private static final long serialVersionUID = 723527632L;


    /**
     * This list stays null until it is set, and no empty list is created by default, so callers
     * must check for null before iterating.
     */
    private List<Result> result;


    /**
     * Returns the held list itself, not a copy, so adding or removing items through it changes
     * this record.
     */
    public List<Result> getResult(){
        return this.result;
    }

    public void setResult(List<Result> result){
    this.result = result;
    }

    public E_BaoAnRecord() {
    }

    public E_BaoAnRecord(List<Result> result) {
        this.result = result;
    }

      @Override
      public String toString() {
        return "ExampleBean [result = "+result+"]";
      }

    /**
     * As a non-static inner class, a Result can only be built from an enclosing instance, as in
     * record.new Result(). It keeps a hidden reference to that record, and that record is
     * serialized along with it.
     */
    public class Result implements Serializable
    {

    private static final long serialVersionUID = 723527632L;


    private String plate_no;
    /**
     * Declared as Object, so it accepts a value of any type, and toString prints that value's own
     * toString.
     */
    private Object pay_time;
    private String park_end_time;
    private String order_num;
    private String name;
    private String oderstate;
    private String mobile;
    private String park_start_time;


    public String getPlate_no(){
        return this.plate_no;
    }

    public void setPlate_no(String plate_no){
    this.plate_no = plate_no;
    }
    public Object getPay_time(){
        return this.pay_time;
    }

    public void setPay_time(Object pay_time){
    this.pay_time = pay_time;
    }
    public String getPark_end_time(){
        return this.park_end_time;
    }

    public void setPark_end_time(String park_end_time){
    this.park_end_time = park_end_time;
    }
    public String getOrder_num(){
        return this.order_num;
    }

    public void setOrder_num(String order_num){
    this.order_num = order_num;
    }
    public String getName(){
        return this.name;
    }

    public void setName(String name){
    this.name = name;
    }
    public String getOderstate(){
        return this.oderstate;
    }

    public void setOderstate(String oderstate){
    this.oderstate = oderstate;
    }
    public String getMobile(){
        return this.mobile;
    }

    public void setMobile(String mobile){
    this.mobile = mobile;
    }
    public String getPark_start_time(){
        return this.park_start_time;
    }

    public void setPark_start_time(String park_start_time){
    this.park_start_time = park_start_time;
    }

    public Result() {
    }

    /**
     * Arguments follow the field order. Seven of them are String, so swapping two, such as mobile
     * and name, still compiles and stores each value in the wrong field.
     */
    public Result(String plate_no, Object pay_time, String park_end_time, String order_num, String name, String oderstate, String mobile, String park_start_time) {
        this.plate_no = plate_no;
        this.pay_time = pay_time;
        this.park_end_time = park_end_time;
        this.order_num = order_num;
        this.name = name;
        this.oderstate = oderstate;
        this.mobile = mobile;
        this.park_start_time = park_start_time;
    }

      @Override
      public String toString() {
        return "Result [plate_no = "+plate_no+", pay_time = "+pay_time+", park_end_time = "+park_end_time+", order_num = "+order_num+", name = "+name+", oderstate = "+oderstate+", mobile = "+mobile+", park_start_time = "+park_start_time+"]";
      }
    }

}
