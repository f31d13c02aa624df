/*
 * An empty public class in the reader package that declares no members.
 */
package com.drarovik.reader;

public class DataBindingTriggerClass {
}
