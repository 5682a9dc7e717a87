/*
 * Holds six string fields: driver_license_front, driver_license_back, vehicle_license_front,
 * vehicle_license_back, email and plate_no. Each field has a getter and setter, and there is an
 * all-argument constructor and a toString that lists every field. It is a flat object with no
 * nested types or collections.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_GetDriverInfo implements Serializable
{

    private static final long serialVersionUID = 215372998L;


    /**
     * All six fields are String and start as null; nothing here checks their format or content.
     */
    private String driver_license_front;
    private String vehicle_license_front;
    private String email;
    private String vehicle_license_back;
    private String driver_license_back;
    private String plate_no;


    public String getDriver_license_front(){
        return this.driver_license_front;
    }

    public void setDriver_license_front(String driver_license_front){
    this.driver_license_front = driver_license_front;
    }
    public String getVehicle_license_front(){
        return this.vehicle_license_front;
    }

    public void setVehicle_license_front(String vehicle_license_front){
    this.vehicle_license_front = vehicle_license_front;
    }
    public String getEmail(){
        return this.email;
    }

    public void setEmail(String email){
    this.email = email;
    }
    public String getVehicle_license_back(){
        return this.vehicle_license_back;
    }

    public void setVehicle_license_back(String vehicle_license_back){
    this.vehicle_license_back = vehicle_license_back;
    }
    public String getDriver_license_back(){
        return this.driver_license_back;
    }

    public void setDriver_license_back(String driver_license_back){
    this.driver_license_back = driver_license_back;
    }
    public String getPlate_no(){
        return this.plate_no;
    }

    public void setPlate_no(String plate_no){
    this.plate_no = plate_no;
    }

    public E_GetDriverInfo() {
    }

    /**
     * Parameters follow the field declaration order, which mixes front and back values:
     * driver_license_front, vehicle_license_front, email, vehicle_license_back,
     * driver_license_back, plate_no. All six are String, so passing them in another order still
     * compiles and stores them in the wrong fields.
     */
    public E_GetDriverInfo(String driver_license_front, String vehicle_license_front, String email, String vehicle_license_back, String driver_license_back, String plate_no) {
        this.driver_license_front = driver_license_front;
        this.vehicle_license_front = vehicle_license_front;
        this.email = email;
        this.vehicle_license_back = vehicle_license_back;
        this.driver_license_back = driver_license_back;
        this.plate_no = plate_no;
    }

      @Override
      public String toString() {
        // String concatenation turns a null field into the text null, so missing values cannot
        // make this method fail.
        return "ExampleBean [driver_license_front = "+driver_license_front+", vehicle_license_front = "+vehicle_license_front+", email = "+email+", vehicle_license_back = "+vehicle_license_back+", driver_license_back = "+driver_license_back+", plate_no = "+plate_no+"]";
      }

}
