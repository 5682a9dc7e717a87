/*
 * Wraps one Success object that carries a single string, invideCode, with accessors and a toString
 * at both levels.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_InviteCode implements Serializable
{

    private static final long serialVersionUID = 151598138L;


    /**
     * Null until it is set; toString then prints success = null instead of the nested contents.
     */
    private Success success;


    public Success getSuccess(){
        return this.success;
    }

    public void setSuccess(Success success){
    this.success = success;
    }

    public E_InviteCode() {
    }

    public E_InviteCode(Success success) {
        this.success = success;
    }

      @Override
      public String toString() {
        return "ExampleBean [success = "+success+"]";
      }

    /**
     * Non-static inner class, so creating one needs an E_InviteCode instance, as in outer.new
     * Success(code).
     */
    public class Success implements Serializable
    {

    /**
     * Shares the outer serialVersionUID value; the two classes are versioned independently.
     */
    private static final long serialVersionUID = 151598138L;


    private String invideCode;


    public String getInvideCode(){
        return this.invideCode;
    }

    public void setInvideCode(String invideCode){
    this.invideCode = invideCode;
    }

    public Success() {
    }

    public Success(String invideCode) {
        this.invideCode = invideCode;
    }

      @Override
      public String toString() {
        return "Success [invideCode = "+invideCode+"]";
      }
    }

}
