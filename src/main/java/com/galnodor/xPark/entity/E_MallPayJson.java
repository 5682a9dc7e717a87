/*
 * Holds six strings (inordAddress, inordphone, inordUname, repmenuid, goodproperid and mobile)
 * plus a list of Order items. Each field has a getter and setter, and toString covers all seven
 * fields.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_MallPayJson implements Serializable
{

    private static final long serialVersionUID = 583506165L;


    private String inordAddress;
    /**
     * The getter returns this same list, not a copy, and the field is null until it is set, so
     * callers must check before iterating.
     */
    private List<Order> order;
    private String inordphone;
    private String repmenuid;
    private String goodproperid;
    private String mobile;
    private String inordUname;


    public String getInordAddress(){
        return this.inordAddress;
    }

    public void setInordAddress(String inordAddress){
    this.inordAddress = inordAddress;
    }
    public List<Order> getOrder(){
        return this.order;
    }

    public void setOrder(List<Order> order){
    this.order = order;
    }
    public String getInordphone(){
        return this.inordphone;
    }

    public void setInordphone(String inordphone){
    this.inordphone = inordphone;
    }
    public String getRepmenuid(){
        return this.repmenuid;
    }

    public void setRepmenuid(String repmenuid){
    this.repmenuid = repmenuid;
    }
    public String getGoodproperid(){
        return this.goodproperid;
    }

    public void setGoodproperid(String goodproperid){
    this.goodproperid = goodproperid;
    }
    public String getMobile(){
        return this.mobile;
    }

    public void setMobile(String mobile){
    this.mobile = mobile;
    }
    public String getInordUname(){
        return this.inordUname;
    }

    public void setInordUname(String inordUname){
    this.inordUname = inordUname;
    }

    public E_MallPayJson() {
    }

    /**
     * Takes the list second, between inordAddress and inordphone, in field order; the six strings
     * can be swapped among themselves without a compile error.
     */
    public E_MallPayJson(String inordAddress, List<Order> order, String inordphone, String repmenuid, String goodproperid, String mobile, String inordUname) {
        this.inordAddress = inordAddress;
        this.order = order;
        this.inordphone = inordphone;
        this.repmenuid = repmenuid;
        this.goodproperid = goodproperid;
        this.mobile = mobile;
        this.inordUname = inordUname;
    }

      @Override
      public String toString() {
        // Prints the order list through the list's own toString, which calls toString on each
        // element; a null list prints as null.
        return "ExampleBean [inordAddress = "+inordAddress+", order = "+order+", inordphone = "+inordphone+", repmenuid = "+repmenuid+", goodproperid = "+goodproperid+", mobile = "+mobile+", inordUname = "+inordUname+"]";
      }

}
