/*
 * Holds name, uid and saGroups strings in package-private fields only.
 */
package com.telrazo.utils.valueobj;

public class Admin {
    String name;
    String uid;
    String[] saGroups;
    }
