/*
 * Holds three boolean flags, updateEmail, updateDriver and createVelhicle, with getters, setters
 * and a toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_DriverOK implements Serializable
{

    private static final long serialVersionUID = 954416571L;


    /**
     * Primitive booleans start as false. An instance built with the no-arg constructor reports
     * false for every flag, and a flag that was never set cannot be told apart from one set to
     * false.
     */
    private boolean updateEmail;
    private boolean updateDriver;
    private boolean createVelhicle;


    public boolean getUpdateEmail(){
        return this.updateEmail;
    }

    public void setUpdateEmail(boolean updateEmail){
    this.updateEmail = updateEmail;
    }
    public boolean getUpdateDriver(){
        return this.updateDriver;
    }

    public void setUpdateDriver(boolean updateDriver){
    this.updateDriver = updateDriver;
    }
    public boolean getCreateVelhicle(){
        return this.createVelhicle;
    }

    public void setCreateVelhicle(boolean createVelhicle){
    this.createVelhicle = createVelhicle;
    }

    public E_DriverOK() {
    }

    public E_DriverOK(boolean updateEmail, boolean updateDriver, boolean createVelhicle) {
        this.updateEmail = updateEmail;
        this.updateDriver = updateDriver;
        this.createVelhicle = createVelhicle;
    }

      @Override
      public String toString() {
        // Prints each flag as true or false under the fixed label ExampleBean.
        return "ExampleBean [updateEmail = "+updateEmail+", updateDriver = "+updateDriver+", createVelhicle = "+createVelhicle+"]";
      }

}
