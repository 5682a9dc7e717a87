/*
 * Holds a list of Result entries, each pairing two strings, name and invideCode; toString prints
 * the whole list. The fields and layout are the same as in E_GetParkBan.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_GetAllBan implements Serializable
{

    private static final long serialVersionUID = 1737295527L;


    /**
     * Null until it is set. The getter hands out this same list object, so changes made through it
     * show up here.
     */
    private List<Result> result;


    public List<Result> getResult(){
        return this.result;
    }

    public void setResult(List<Result> result){
    this.result = result;
    }

    public E_GetAllBan() {
    }

    public E_GetAllBan(List<Result> result) {
        this.result = result;
    }

      @Override
      public String toString() {
        return "ExampleBean [result = "+result+"]";
      }

    public class Result implements Serializable
    {

    private static final long serialVersionUID = 1737295527L;


    private String name;
    private String invideCode;


    public String getName(){
        return this.name;
    }

    public void setName(String name){
    this.name = name;
    }
    public String getInvideCode(){
        return this.invideCode;
    }

    public void setInvideCode(String invideCode){
    this.invideCode = invideCode;
    }

    public Result() {
    }

    /**
     * Takes name first, then invideCode; both are String, so swapped arguments compile without
     * error.
     */
    public Result(String name, String invideCode) {
        this.name = name;
        this.invideCode = invideCode;
    }

      @Override
      public String toString() {
        return "Result [name = "+name+", invideCode = "+invideCode+"]";
      }
    }

}
