package com.galnodor.xPark.bean;

import java.io.Serializable;

/** Field type of a bean; nothing reads it. */
public class UnUsed_Used implements Serializable {
	private static final long serialVersionUID = 1L;
}
