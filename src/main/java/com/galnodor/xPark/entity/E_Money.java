/*
 * Holds one pair of amounts, freezeMoney and balance, inside a nested Result that an E_Money
 * wraps. Both types are plain mutable holders whose toString prints the nested Result through the
 * outer one. Result is a non-static inner class, so each Result needs an enclosing E_Money,
 * created as outer.new Result(...), and serializing a Result also writes that E_Money.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_Money implements Serializable {

    /**
     * Changing this value makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1267125944L;
    private Result result;

    public Result getResult() {
        return this.result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public E_Money() {
    }

    public E_Money(Result result) {
        this.result = result;
    }

    public class Result implements Serializable {

        private static final long serialVersionUID = 1267125944L;
        private double freezeMoney;
        private double balance;

        public double getFreezeMoney() {
            return this.freezeMoney;
        }

        public void setFreezeMoney(double freezeMoney) {
            this.freezeMoney = freezeMoney;
        }

        public double getBalance() {
            return this.balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public Result() {
        }

        public Result(double freezeMoney, double balance) {
            this.freezeMoney = freezeMoney;
            this.balance = balance;
        }

        @Override
        public String toString() {
            return "Result [freezeMoney = " + freezeMoney + ", balance = " + balance + "]";
        }

    }

    @Override
    public String toString() {
        // A null result prints as result = null instead of throwing.
        return "ExampleBean [result = " + result + "]";
    }

}
