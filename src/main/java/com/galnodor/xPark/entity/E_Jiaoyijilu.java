/*
 * Holds a list of Result entries. Each entry has userid, balancetype, starttime and badeid as
 * strings and money as a double, exposed through getters and setters and printed by toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_Jiaoyijilu implements Serializable
{

    private static final long serialVersionUID = 432055150L;


    private List<Result> result;


    public List<Result> getResult(){
        return this.result;
    }

    public void setResult(List<Result> result){
    this.result = result;
    }

    public E_Jiaoyijilu() {
    }

    public E_Jiaoyijilu(List<Result> result) {
        this.result = result;
    }

      @Override
      public String toString() {
        return "ExampleBean [result = "+result+"]";
      }

    public class Result implements Serializable
    {

    /**
     * Differs from the outer class's value; serialization checks each class's value separately, so
     * the two need not match.
     */
    private static final long serialVersionUID = 960198237L;


    private String userid;
    private String balancetype;
    private String starttime;
    /**
     * A primitive double, so it reads 0.0 when never set. toString prints it in Java's default
     * form, so 12.5 appears as 12.5 and 10 as 10.0.
     */
    private double money;
    private String badeid;


    public String getUserid(){
        return this.userid;
    }

    public void setUserid(String userid){
    this.userid = userid;
    }
    public String getBalancetype(){
        return this.balancetype;
    }

    public void setBalancetype(String balancetype){
    this.balancetype = balancetype;
    }
    public String getStarttime(){
        return this.starttime;
    }

    public void setStarttime(String starttime){
    this.starttime = starttime;
    }
    public double getMoney(){
        return this.money;
    }

    public void setMoney(double money){
    this.money = money;
    }
    public String getBadeid(){
        return this.badeid;
    }

    public void setBadeid(String badeid){
    this.badeid = badeid;
    }

    public Result() {
    }

    /**
     * Parameter order is userid, balancetype, starttime, money, badeid. money is the only
     * non-String, so a number in a String slot fails to compile, but swapped strings are not
     * caught.
     */
    public Result(String userid, String balancetype, String starttime, double money, String badeid) {
        this.userid = userid;
        this.balancetype = balancetype;
        this.starttime = starttime;
        this.money = money;
        this.badeid = badeid;
    }

      @Override
      public String toString() {
        return "Result [userid = "+userid+", balancetype = "+balancetype+", starttime = "+starttime+", money = "+money+", badeid = "+badeid+"]";
      }
    }

}
