/*
 * Parsing goes through the platform org.json parser, and each top-level object element is
 * converted to this package's JSONObject so getJSONObject can cast it. toString hands the list
 * back to org.json for serialising.
 */
package com.yy.libs.org.json;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array over a list of its own: objects in it are this package's JSONObject, and changes
 * to arrayList() change the array.
 */
public class JSONArray {

	private final List<Object> list = new ArrayList<>();

	public JSONArray() {
	}

	/**
	 * Parses json; throws IllegalArgumentException where it is not a JSON array.
	 */
	public JSONArray(String json) {
		try {
			org.json.JSONArray source = new org.json.JSONArray(json);
			for (int i = 0; i < source.length(); i++) {
				Object item = source.get(i);
				// Only direct object elements are converted; any other element, nested arrays
				// included, is stored as parsed, and getJSONObject on it throws
				// ClassCastException.
				list.add(item instanceof org.json.JSONObject ? new JSONObject((org.json.JSONObject) item) : item);
			}
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public List<Object> arrayList() {
		return list;
	}

	public int length() {
		return list.size();
	}

	public JSONObject getJSONObject(int index) {
		return (JSONObject) list.get(index);
	}

	@Override
	public String toString() {
		return new org.json.JSONArray(list).toString();
	}
}
