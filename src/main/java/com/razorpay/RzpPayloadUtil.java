/*
 * Builds the JSON objects used for Google Pay requests (a UPI method, a card method, an
 * isReadyToPay check and a full UPI payment request), and also formats form-encoded API payloads,
 * error JSON and an external SDK wrapper. For a payment request, getPaymentRequestData passes the
 * input through getUpiData, which swaps the upi scheme for http and reads the query with
 * splitQuery, then copies the parsed fields into the transaction and UPI parameter objects. All
 * methods are static and share no state. Most builders catch JSONException, report it through
 * AnalyticsUtil and return null, an empty string or a fixed fallback, so callers must handle those
 * results.
 */
package com.razorpay;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 Class for populating required data to used for different payment methods
 */
public class RzpPayloadUtil {

  /**
   Get allowed card networks in a JSONArray
   */
  public static JSONArray getAllowedCardNetworks() {
    // A new array is built on each call, so a caller can change the result without affecting later
    // calls.
    return new JSONArray()
        .put("MASTERCARD")
        .put("VISA");
  }

  // UPI
  /**
   Get Google Pay API UPI Payment Method
   */
  public static JSONObject getBaseUPIPaymentMethod() {

    // Only the type field is set; this method attaches no parameters.
    JSONObject cardPaymentMethod = new JSONObject();

    try {

      cardPaymentMethod.put("type", "UPI");

    } catch (JSONException e) {
      AnalyticsUtil.reportError(e, "error:exception", e.getMessage());
      e.printStackTrace();
      return null;
    }

    return cardPaymentMethod;
  }

  // canMakePayments UPI

  /**
   JSONObject to check `isReadyToPay` on Google Pay
   @return is ready to pay JSONObject
   */
  public static JSONObject getIsReadyToPayRequest() {
    try {
      // Starts from the version 2.0 base, so the readiness check carries the same apiVersion
      // fields as the payment request.
      JSONObject isReadyToPayRequest = getBaseRequest();
      isReadyToPayRequest.put(
          "allowedPaymentMethods", new JSONArray().put(getBaseUPIPaymentMethod())
      );

      return isReadyToPayRequest;

    } catch (JSONException e) {
      e.printStackTrace();
      AnalyticsUtil.reportError(e, "error:exception", e.getMessage());
      return null;
    }
  }

  /**
   Get Base Payment Request API Request
   */
  public static JSONObject getBaseRequest() {
    JSONObject baseRequest = new JSONObject();
    try {
      baseRequest.put("apiVersion", 2);
      baseRequest.put("apiVersionMinor", 0);
      return baseRequest;
    } catch (JSONException e) {
      AnalyticsUtil.reportError(e, "error:exception", e.getMessage());
      e.printStackTrace();
      return null;
    }
  }

  /**
   Return paymentData required to make Google Pay UPI API payment
   @param data
   @param options
   @return paymentRequestData
   */
  public static String getPaymentRequestData(String data, JSONObject options) {
    try {
      // getUpiData returns an empty or partial object rather than failing, but upiData.get below
      // throws JSONException for any missing key (description, address, name, mc or
      // transactionRefId), which makes this method return null.
      JSONObject upiData = getUpiData(data);

      JSONObject paymentDataRequest = new JSONObject();
      paymentDataRequest.put("apiVersion", 2);
      paymentDataRequest.put("apiVersionMinor", 0);

      JSONObject transactionInfo = new JSONObject();
      transactionInfo.put(
          "totalPriceStatus",
          "FINAL"
      );

      // The amount arrives in the smallest currency unit and is divided by 100: 12345 becomes
      // "123.45", 5 becomes "0.05" and 100 becomes "1". Dividing by 100 always terminates, so no
      // rounding mode is needed. toPlainString keeps exponent notation out of the price.
      long amountFlat = options.getLong("amount");
      BigDecimal amount = new BigDecimal(String.valueOf(amountFlat));
      BigDecimal amountInCurrency = amount.divide(new BigDecimal(100));
      String amountString = amountInCurrency.toPlainString();
      transactionInfo.put("totalPrice", amountString);

      // getString throws if currency is absent, which also ends in a null return.
      transactionInfo.put("currencyCode", options.getString("currency"));
      transactionInfo.put("transactionNote", upiData.get("description"));
      paymentDataRequest.put("transactionInfo", transactionInfo);

      JSONArray allowedPaymentMethods = new JSONArray();
      JSONObject upiPaymentMethod = new JSONObject();
      upiPaymentMethod.put("type", "UPI");

      JSONObject upiParameters = new JSONObject();
      upiParameters.put( "payeeVpa", upiData.get("address"));
      upiParameters.put("payeeName", upiData.get("name"));
      upiParameters.put("mcc", upiData.get("mc"));

      // Set this transactionReferenceId as a transactionRefId received from UPI intent.
      upiParameters.put("transactionReferenceId", upiData.get("transactionRefId"));

      upiPaymentMethod.put("parameters", upiParameters);

      JSONObject tokenizationSpecification = new JSONObject();
      // DIRECT tokenization is set on the UPI method alongside the payee parameters taken from the
      // intent.
      tokenizationSpecification.put("type", "DIRECT");
      upiPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);

      allowedPaymentMethods.put(upiPaymentMethod);
      paymentDataRequest.put("allowedPaymentMethods", allowedPaymentMethods);

      // The request is returned serialized, not as a JSONObject.
      return paymentDataRequest.toString();
    } catch (JSONException e) {
      AnalyticsUtil.reportError(e, "error:exception", e.getMessage());
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Builds a CARD method restricted to the networks from getAllowedCardNetworks; returns null if a
   * put fails.
   */
  public static JSONObject getBaseCardPaymentMethod() {

    JSONObject cardPaymentMethod = new JSONObject();

    try {
      cardPaymentMethod.put("type", "CARD");

      JSONObject parameters = new JSONObject()
          .put("allowedCardNetworks", getAllowedCardNetworks());

      cardPaymentMethod.put("parameters", parameters);

    } catch (JSONException e) {
      AnalyticsUtil.reportError(e, "error:exception", e.getLocalizedMessage());
      e.printStackTrace();
      return null;
    }
    return cardPaymentMethod;
  }

  /**
   Convert upi string data to json
   */
  public static JSONObject getUpiData(String data) {
    String uri;
    JSONObject upiData = new JSONObject();
    try {
      if (data.startsWith("upi://")) {
        uri = data;
      }
      else {
        JSONObject jsonData = new JSONObject(data);
        JSONObject jsonDataObj = new JSONObject(jsonData.getString("data"));
        uri = jsonDataObj.getString("intent_url");
      }

      // Convert upi:// to http:// to be parsed by URL
      if (uri.contains("//")) {
        uri = uri.replaceFirst("upi://", "http://");

        try {
          URL url = new URL(uri);
          Map<String, String> query_pairs = splitQuery(url);
          // Missing or empty parameters are skipped, so the matching key stays absent rather than
          // holding an empty string.
          if (!TextUtils.isEmpty(query_pairs.get("pa"))) {
            upiData.put("address", query_pairs.get("pa"));
          }

          if (!TextUtils.isEmpty(query_pairs.get("pn"))) {
            upiData.put("name", query_pairs.get("pn"));
          }

          if (!TextUtils.isEmpty(query_pairs.get("am")))  {
            upiData.put("amount", query_pairs.get("am"));
          }

          if (!TextUtils.isEmpty(query_pairs.get("tn")))  {
            upiData.put("description", query_pairs.get("tn"));
          }

          if (!TextUtils.isEmpty(query_pairs.get("tr")))  {
            upiData.put("transactionRefId", query_pairs.get("tr"));
          }

          if (!TextUtils.isEmpty(query_pairs.get("mc")))  {
            upiData.put("mc", query_pairs.get("mc"));
          }
        } catch (UnsupportedEncodingException e) {
          // Should never come here
          AnalyticsUtil.reportError(e, "critical", e.getLocalizedMessage());
          e.printStackTrace();
        } catch (MalformedURLException e) {
          // A URL that cannot be parsed is only reported, and the method returns whatever was
          // collected, here an empty object.
          AnalyticsUtil.reportError(e, "warning", e.getLocalizedMessage());
          e.printStackTrace();
        }
      }
    } catch (JSONException e) {
      // A malformed JSON wrapper or a missing data or intent_url field also yields an empty
      // object.
      AnalyticsUtil.reportError(e, "error:exception", e.getMessage());
      e.printStackTrace();
    }

    return upiData;
  }

  /**
   * Generate the API compatible post parameters.
   * @param params JSONObject
   * @return String
   */
  public static String makeApiPayload(JSONObject params) throws JSONException {
    StringBuilder sb = new StringBuilder();
    Iterator<String> keys = params.keys();
    String encodedValue;

    while (keys.hasNext()) {
      String key = keys.next();

      // Only values are percent-encoded with Uri.encode, not keys. For example, {"a":"x y"}
      // produces "a=x%20y".
      encodedValue = params.getString(key);
      encodedValue = Uri.encode(encodedValue);
      sb.append(String.format("%s=%s&", key, encodedValue));
    }

    // Drops the trailing "&". An empty params object yields "".
    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 1);
    }
    return sb.toString();
  }

  /**
   * Generates JSON for errors.
   * @param code String
   * @param description String
   * @return String
   */
  public static String makeErrorPayload(String code, String description) {
    try {
      JSONObject response = new JSONObject();
      JSONObject error = new JSONObject();
      error.put("code", code);
      error.put("description", description);
      response.put("error", error);
      return response.toString();
    } catch (JSONException e) {
      AnalyticsUtil.reportError(e, "error:exception", e.getMessage());
      e.printStackTrace();
    }

    // Reached only when building the JSON fails; this fixed string keeps the same error shape.
    return "{\"error\":{\"code\": \"BAD_REQUEST_ERROR\", \"description\": \"An unknown error occurred.\"}}";
  }

  public static String makeExternalSDKPayload(JSONObject data) {
    try {
      JSONObject apiResponse = new JSONObject();
      // Adds the type field to the caller's own data object, so the caller sees that change.
      data.put("type", "gpay_inapp");
      apiResponse.put("apiResponse", data);
      JSONObject payload = new JSONObject();
      payload.put("provider", "GOOGLE_PAY");
      payload.put("data", apiResponse);
      return payload.toString();
    } catch (JSONException e) {
      AnalyticsUtil.reportError(e, "error:exception", e.getMessage());
      e.printStackTrace();
      // Callers get an empty string rather than null on failure.
      return "";
    }
  }

  /**
   * Extracts URL query params to a Map
   * @param url
   * @return Map key-values
   * @throws UnsupportedEncodingException
   */
  public static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
    // LinkedHashMap keeps the query order. If a key repeats, the later value overwrites the
    // earlier one.
    Map<String, String> query_pairs = new LinkedHashMap<String, String>();
    // getQuery gives the still-encoded text after "?", or null when there is none, which returns
    // an empty map.
    String query = url.getQuery();
    if (query == null) {
      return query_pairs;
    }
    String[] pairs = query.split("&");
    for (String pair : pairs) {
      // Splits at the first "=", so "k=a=b" maps k to "a=b". "a=" gives an empty value and "=b" an
      // empty key, while a pair with no "=" is skipped.
      int idx = pair.indexOf("=");
      if (idx < 0) {
        continue;
      }
      // URLDecoder turns "+" into a space and decodes percent escapes, so "My+Shop%21" becomes "My
      // Shop!".
      query_pairs.put(
          URLDecoder.decode(pair.substring(0, idx), "UTF-8"),
          URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
      );
    }
    return query_pairs;
  }

}
