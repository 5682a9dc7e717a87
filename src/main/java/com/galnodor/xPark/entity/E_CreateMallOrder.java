/*
 * Wraps one Result that holds two strings, inorderNo and rESULT, with plain accessors and a
 * toString; the outer object holds no other state.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_CreateMallOrder implements Serializable
{

    private static final long serialVersionUID = 621570712L;


    private Result result;


    public Result getResult(){
        return this.result;
    }

    public void setResult(Result result){
    this.result = result;
    }

    public E_CreateMallOrder() {
    }

    public E_CreateMallOrder(Result result) {
        this.result = result;
    }

      @Override
      public String toString() {
        return "ExampleBean [result = "+result+"]";
      }

    /**
     * Non-static inner class: it must be created as outer.new Result(), and it keeps a reference
     * to its enclosing E_CreateMallOrder.
     */
    public class Result implements Serializable
    {

    /**
     * Same value as the outer class's serialVersionUID; each class is versioned separately, so the
     * two need not match.
     */
    private static final long serialVersionUID = 621570712L;


    private String inorderNo;
    private String rESULT;


    public String getInorderNo(){
        return this.inorderNo;
    }

    public void setInorderNo(String inorderNo){
    this.inorderNo = inorderNo;
    }
    public String getRESULT(){
        return this.rESULT;
    }

    public void setRESULT(String rESULT){
    this.rESULT = rESULT;
    }

    public Result() {
    }

    public Result(String inorderNo, String rESULT) {
        this.inorderNo = inorderNo;
        this.rESULT = rESULT;
    }

      @Override
      public String toString() {
        return "Result [inorderNo = "+inorderNo+", rESULT = "+rESULT+"]";
      }
    }

}
