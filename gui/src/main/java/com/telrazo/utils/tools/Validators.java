/*
 * Implements a custom Struts validator rule that checks one amount, scaled by its unit, is at
 * least another amount scaled by its own unit. validateWeightGE takes the field's value from the
 * bean (or the bean itself when it is a String) and reads the other amount and both unit names
 * from request parameters. It names those parameters through the field's "min", "maxUnit" and
 * "minUnit" vars, and picks a multiplier table by the "metric" var. The static tables are filled
 * once when the class loads and are only read afterwards.
 */
package com.telrazo.utils.tools;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.GenericValidator;
import org.apache.commons.validator.Validator;
import org.apache.commons.validator.ValidatorAction;
import org.apache.commons.validator.util.ValidatorUtils;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.Resources;

/**
 * Custom validation routines for the Struts validator.
 */
public class Validators implements Serializable {

	private static final long serialVersionUID = 1L;
  
	private static HashMap<String,HashMap<String,Long>> metrics = new HashMap<String,HashMap<String,Long>>(2); // time/data
	private static HashMap<String,Long> timeUnits = new HashMap<String,Long>(3); // s/m/h
	private static HashMap<String,Long> dataUnits = new HashMap<String,Long>(3); // B/KB/MB/GB
  
  static {
    timeUnits.put("s",new Long(1));
    timeUnits.put("m",new Long(60));
    timeUnits.put("h",new Long(3600));
    dataUnits.put("B",new Long(1));
    dataUnits.put("KB",new Long(1024));
    dataUnits.put("MB",new Long(1024*1024));
    // 1024*1024*1024 is 1073741824, which still fits in an int before boxing.
    dataUnits.put("GB",new Long(1024*1024*1024));
    metrics.put("time",timeUnits);
    metrics.put("data",dataUnits);
  }
  
  public static boolean validateWeightGE(Object bean, 
      ValidatorAction va, Field field, ActionMessages errors, 
      Validator validator, HttpServletRequest request) {
      
    String value = null;
       
    if (isString(bean)) {
        value = (String) bean;
             
    } else {
        value = ValidatorUtils.getValueAsString(bean, field.getProperty());
    }
       
    // A blank or null value passes this rule.
    if (!GenericValidator.isBlankOrNull(value)) {
        try {
          //
            // Get the Variables
            //
            String metric = field.getVarValue("metric");
            String minValueField = field.getVarValue("min");
            String maxUnitField = field.getVarValue("maxUnit");
            String minUnitField = field.getVarValue("minUnit");
            
            //
            // Get the Current value from the bean
            //
            int maxValue = Integer.parseInt(value);
            int minValue;
            String maxUnit;
            String minUnit;
            
            //
            // Get the parameters from the request
            //
            try {
              // A missing or non-numeric min parameter makes parseInt throw, so the rule is
              // skipped and the field passes.
              minValue = Integer.parseInt(request.getParameter(minValueField));
              maxUnit = request.getParameter(maxUnitField);
              minUnit = request.getParameter(minUnitField);
            } catch(Exception e) {
              return true;
            }

            request.setAttribute("myvariable","This");

            HashMap<String, Long> unit = metrics.get(metric);
            
            // The Long multipliers unbox, so the products are computed as long. For example, 2 KB
            // gives 2048 against 1000 B, so it passes. An unknown metric or unit name gives a null
            // lookup, and the exception is caught below as a failure.
            if(maxValue*unit.get(maxUnit) < minValue*unit.get(minUnit)) {
                errors.add(field.getKey(), 
                           Resources.getActionMessage(validator, request,
                           va, field));
                return false;
            } else {
              return true;
            }
        } catch (Exception e) {
            errors.add(field.getKey(), Resources.getActionMessage(
                validator, request, va, field));
        }
        return false;
    }
    return true;
  }
             
  protected static boolean isString(Object o) {
    // A null bean counts as a String, so the value becomes null and the field passes.
    return  (o == null ? true : String.class.isInstance(o));
  }
}
