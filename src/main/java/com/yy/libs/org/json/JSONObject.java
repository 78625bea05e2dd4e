/*
 * Subclass of the platform JSONObject whose put overloads rethrow JSONException unchecked and
 * return this, so calls can chain. The copy constructor round-trips the source through its JSON
 * string, which is how JSONArray converts parsed elements.
 */
package com.yy.libs.org.json;

import org.json.JSONException;

/**
 * The platform's JSONObject without checked exceptions: a bad name or value throws
 * IllegalArgumentException.
 */
public class JSONObject extends org.json.JSONObject {

	public JSONObject() {
	}

	JSONObject(org.json.JSONObject source) throws JSONException {
		super(source.toString());
	}

	@Override
	public JSONObject put(String name, Object value) {
		try {
			super.put(name, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return this;
	}

	@Override
	public JSONObject put(String name, int value) {
		// Boxing sends the int to the Object overload, so both overloads share one wrapping path.
		return put(name, (Object) value);
	}

	/**
	 * The value under key as a string, or null where there is none.
	 */
	public String stringForKey(String key) {
		return optString(key, null);
	}
}
