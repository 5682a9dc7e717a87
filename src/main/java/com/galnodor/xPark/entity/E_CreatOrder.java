/*
 * Wraps a single Success object that holds two strings, order_num and success, with getters,
 * setters and toString at both levels. Success is a non-static inner class, so creating one needs
 * an enclosing E_CreatOrder.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_CreatOrder implements Serializable
{

    private static final long serialVersionUID = 658459551L;


    private Success success;


    public Success getSuccess(){
        return this.success;
    }

    public void setSuccess(Success success){
    this.success = success;
    }

    public E_CreatOrder() {
    }

    public E_CreatOrder(Success success) {
        this.success = success;
    }

      @Override
      public String toString() {
        // Output begins with the fixed label ExampleBean, not the class name.
        return "ExampleBean [success = "+success+"]";
      }

    public class Success implements Serializable
    {

    private static final long serialVersionUID = 1285151463L;


    private String order_num;
    /**
     * This field is a String, unlike the outer field of the same name, which holds the Success
     * object; both classes still name their getter getSuccess.
     */
    private String success;


    public String getOrder_num(){
        return this.order_num;
    }

    public void setOrder_num(String order_num){
    this.order_num = order_num;
    }
    public String getSuccess(){
        return this.success;
    }

    public void setSuccess(String success){
    this.success = success;
    }

    public Success() {
    }

    public Success(String order_num, String success) {
        this.order_num = order_num;
        this.success = success;
    }

      @Override
      public String toString() {
        return "Success [order_num = "+order_num+", success = "+success+"]";
      }
    }

}
