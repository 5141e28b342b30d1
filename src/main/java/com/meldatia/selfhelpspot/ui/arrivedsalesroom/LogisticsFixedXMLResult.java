/*
 * Maps an XML document through Simple XML annotations. The document holds a digest text element
 * and a wrapped list of first_three_words entries.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class LogisticsFixedXMLResult {
    /**
     * With Simple XML's default required setting, reading a document that has no digest element
     * fails.
     */
    @Element(name = "digest")
    private String digest;
    /**
     * Each entry element's text becomes one string in the list. For example, two first_three_words
     * children inside first_three_words_list give a list of size 2.
     */
    @ElementList(name = "first_three_words_list",entry = "first_three_words")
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
