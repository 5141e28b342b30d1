/*
 * Simple XML binding. strict false lets unknown elements pass, but version is a required element,
 * so a file without it fails to parse.
 */
package com.meldatia.selfhelpspot.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The version file /xml/update.xml: its version element; others are skipped.
 */
@Root(name = "update", strict = false)
public class UpdateBean {

    @Element(name = "version")
    private String version;

    public String getVersion() {
        return version;
    }
}
