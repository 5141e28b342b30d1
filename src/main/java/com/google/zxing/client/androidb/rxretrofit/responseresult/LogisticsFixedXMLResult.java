/*
 * Simple XML binding for a response holding one digest string and a list of strings. The list is
 * read from a first_three_words_list element, and each of its first_three_words children becomes
 * one entry.
 */
package com.google.zxing.client.androidb.rxretrofit.responseresult;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class LogisticsFixedXMLResult {

    /**
     * Element names come from the annotations, so renaming the Java fields does not change the XML
     * they map to.
     */
    @Element(name = "digest")
    private String digest;

    /**
     * 读取item
     */
    @ElementList(name = "first_three_words_list", entry = "first_three_words")
    private List<String> firsThreeWordsItem;

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public List<String> getFirsThreeWordsItem() {
        return firsThreeWordsItem;
    }

    public void setFirsThreeWordsItem(List<String> firsThreeWordsItem) {
        this.firsThreeWordsItem = firsThreeWordsItem;
    }

    @Override
    public String toString() {
        return "LogisticsFixedXMLResult{" +
                "digest='" + digest + '\'' +
                ", firsThreeWordsItem=" + firsThreeWordsItem +
                '}';
    }
}
