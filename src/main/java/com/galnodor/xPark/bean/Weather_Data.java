/*
 * Groups one weather response: a forecast list, a yesterday object, and the city, ganmao, wendu
 * and aqi strings, each held exactly as given. No field is parsed, so wendu and aqi stay text for
 * the caller to convert. It is Serializable; writing it also requires every stored
 * Weather_Forecast and Weather_Yesterday to be serializable, or a NotSerializableException is
 * thrown.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Weather_Data implements Serializable {

	/** serialVersionUID */
	private static final long		serialVersionUID	= 1970707740;

	/** forecast */
	private List<Weather_Forecast>	forecast;

	/** city */
	private String					city;

	/** ganmao */
	private String					ganmao;

	/** wendu */
	private String					wendu;

	/** aqi */
	private String					aqi;

	/** yesterday */
	private Weather_Yesterday		yesterday;

	public List<Weather_Forecast> getForecast() {
		return this.forecast;
	}

	/**
	 * Stores the caller's list reference itself, so later edits to that list show through
	 * getForecast.
	 */
	public void setForecast(List<Weather_Forecast> forecast) {
		this.forecast = forecast;
	}

	public String getCity() {
		return this.city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getGanmao() {
		return this.ganmao;
	}

	public void setGanmao(String ganmao) {
		this.ganmao = ganmao;
	}

	public String getWendu() {
		return this.wendu;
	}

	public void setWendu(String wendu) {
		this.wendu = wendu;
	}

	public String getAqi() {
		return this.aqi;
	}

	public void setAqi(String aqi) {
		this.aqi = aqi;
	}

	public Weather_Yesterday getYesterday() {
		return this.yesterday;
	}

	public void setYesterday(Weather_Yesterday yesterday) {
		this.yesterday = yesterday;
	}

	public Weather_Data() {
		super();
	}

	public Weather_Data(List<Weather_Forecast> forecast, String city,
							String ganmao, String wendu, String aqi,
							Weather_Yesterday yesterday) {
		super();
		this.forecast = forecast;
		this.city = city;
		this.ganmao = ganmao;
		this.wendu = wendu;
		this.aqi = aqi;
		this.yesterday = yesterday;
	}

	@Override
	public String toString() {
		// The list and yesterday print through their own toString methods, and a null field prints
		// as null.
		return "Data [forecast = " + forecast + ", city = " + city + ", ganmao = " + ganmao + ", wendu = " + wendu + ", aqi = " + aqi + ", yesterday = " + yesterday + "]";
	}

}
