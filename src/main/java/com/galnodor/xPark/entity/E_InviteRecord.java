/*
 * Holds a list of Result entries, each made of six strings: date_created, state, startmoble,
 * startDate, rtartmoble and invitaId. The outer class only stores and prints the list. Each Result
 * is a non-static inner class tied to an E_InviteRecord instance.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_InviteRecord implements Serializable
{

    private static final long serialVersionUID = 1254344965L;


    /**
     * Not initialised, so a new E_InviteRecord() has a null list until setResult is called.
     */
    private List<Result> result;


    public List<Result> getResult(){
        return this.result;
    }

    public void setResult(List<Result> result){
    this.result = result;
    }

    public E_InviteRecord() {
    }

    public E_InviteRecord(List<Result> result) {
        this.result = result;
    }

      @Override
      public String toString() {
        return "ExampleBean [result = "+result+"]";
      }

    public class Result implements Serializable
    {

    private static final long serialVersionUID = 1254344965L;


    /**
     * date_created and startDate are both plain strings; nothing here parses or compares them, so
     * no format is enforced on either.
     */
    private String date_created;
    private String state;
    private String startmoble;
    private String startDate;
    private String rtartmoble;
    private String invitaId;


    public String getDate_created(){
        return this.date_created;
    }

    public void setDate_created(String date_created){
    this.date_created = date_created;
    }
    public String getState(){
        return this.state;
    }

    public void setState(String state){
    this.state = state;
    }
    public String getStartmoble(){
        return this.startmoble;
    }

    public void setStartmoble(String startmoble){
    this.startmoble = startmoble;
    }
    public String getStartDate(){
        return this.startDate;
    }

    public void setStartDate(String startDate){
    this.startDate = startDate;
    }
    public String getRtartmoble(){
        return this.rtartmoble;
    }

    public void setRtartmoble(String rtartmoble){
    this.rtartmoble = rtartmoble;
    }
    public String getInvitaId(){
        return this.invitaId;
    }

    public void setInvitaId(String invitaId){
    this.invitaId = invitaId;
    }

    public Result() {
    }

    /**
     * Takes six String parameters in field order. Because their types are identical, a call with
     * startmoble and rtartmoble swapped compiles and stores each value in the other's field.
     */
    public Result(String date_created, String state, String startmoble, String startDate, String rtartmoble, String invitaId) {
        this.date_created = date_created;
        this.state = state;
        this.startmoble = startmoble;
        this.startDate = startDate;
        this.rtartmoble = rtartmoble;
        this.invitaId = invitaId;
    }

      @Override
      public String toString() {
        // Lists all six fields; a null field prints as null.
        return "Result [date_created = "+date_created+", state = "+state+", startmoble = "+startmoble+", startDate = "+startDate+", rtartmoble = "+rtartmoble+", invitaId = "+invitaId+"]";
      }
    }

}
