/*
 * Pairs a lottery's numeric id with two display names, one in Sinhala script and one in Latin
 * letters, and supplies a fixed catalogue of 37 such entries. getLotteryList builds that catalogue
 * on each call through the constructor, which passes every value through the public setters. The
 * returned list cannot change size, but each entry can still be changed through its setters.
 * Because every call makes fresh objects, edits to one returned list never appear in a later one.
 */
package com.welvirix.lottery.utils;

import java.util.List;

/**
 * A plain holder that checks nothing. It declares no equals or hashCode, so two entries with
 * identical fields are still distinct objects when compared.
 */
public class LotteryProf {
    /**
     * In the catalogue, ids run from 1 to 37 in list order, so id 5 sits at index 4.
     */
    private int id;
    /**
     * Sinhala-script name, held as Unicode text. It can be null when an entry is built directly,
     * because nothing rejects null.
     */
    private String nameInSinhala;
    /**
     * Latin-letter form of the name, kept exactly as given with no trimming or case change.
     */
    private String nameInSinGlish;

    /**
     * Assigns through the setters rather than the fields, so logic added to a setter, or an
     * override in a subclass, also runs during construction.
     */
    public LotteryProf(int id, String nameInSinhala, String nameInSinGlish) {
        setId(id);
        setNameInSinhala(nameInSinhala);
        setNameInSinGlish(nameInSinGlish);
    }

    /**
     * Zero or negative ids are possible here, because setId accepts any int.
     */
    public int getId() {
        return id;
    }

    /**
     * Accepts any value, including ones outside the 1 to 37 catalogue range, and does not detect
     * an id already used by another entry.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getNameInSinhala() {
        return nameInSinhala;
    }

    public void setNameInSinhala(String nameInSinhala) {
        // Stores the reference as passed; null is accepted.
        this.nameInSinhala = nameInSinhala;
    }

    public String getNameInSinGlish() {
        return nameInSinGlish;
    }

    public void setNameInSinGlish(String nameInSinGlish) {
        // Stores the reference as passed; null is accepted.
        this.nameInSinGlish = nameInSinGlish;
    }

    /**
     * Returns a new List.of list on every call. Adding, removing or replacing elements throws
     * UnsupportedOperationException, so to edit the catalogue, copy it into a mutable list first.
     */
    public static List<LotteryProf> getLotteryList(){
        // Order here fixes each entry's index. Inserting an entry mid-list breaks the index equals
        // id minus one relation unless the later ids are renumbered.
        return List.of(
                new LotteryProf(1,"\u0d91\u0dba\u0dcf\u0dbb\u0dca \u0db4\u0dd9\u0dcf\u0dca\u0dbb\u0dca\u0da7\u0dca \u0dc3\u0dd4\u0db4\u0dbb\u0dca \u0da9\u0dca\u200d\u0dbb\u0dd9\u0dcf\u0dca","Air Port Super Draw"),
                new LotteryProf(2,"\u0da9\u0db6\u0dbd\u0dca \u0db6\u0ddd\u0db1\u0dc3\u0dca","Double Bonus"),
                new LotteryProf(3,"\u0d9c\u0ddc\u0dc0\u0dd2 \u0dc3\u0dd9\u0dad","Govi Setha"),
                new LotteryProf(4,"\u0da2\u0dcf\u0dad\u0dd2\u0d9a \u0dc3\u0db8\u0dca\u0db4\u0dad","Jathika Sampatha"),
                new LotteryProf(5,"\u0db8\u0dc4\u0da2\u0db1 \u0dc3\u0db8\u0dca\u0db4\u0dad","Mahajana Sampatha"),
                new LotteryProf(6,"\u0db8\u0dd9\u0d9c\u0dcf \u0db4\u0dc0\u0dbb\u0dca","Mega Power"),
                new LotteryProf(7,"\u0db1\u0dd3\u0dbb\u0ddd\u0d9c\u0dcf","Neeroga"),
                new LotteryProf(8,"\u0db4\u0dc0\u0dbb\u0dca \u0dbd\u0ddc\u0da7\u0ddd","Power Lotto"),
                new LotteryProf(9,"\u0dc3\u0db8\u0dca\u0db4\u0dad\u0dca \u0dbb\u0dda\u0d9b\u0dcf","Sampath Reka"),
                new LotteryProf(10,"\u0dc3\u0dd4\u0db4\u0dd2\u0dbb\u0dd2 \u0daf\u0dd9\u0dbd\u0d9a\u0dca\u0dc2\u0db4\u0dad\u0dd2"," Supiri Delakshapathi  "),
                new LotteryProf(11,"\u0dc3\u0dd4\u0db4\u0dd2\u0dbb\u0dd2 \u0dc0\u0dcf\u0dc3\u0db1\u0dcf","Supiri Vasana"),
                new LotteryProf(12,"\u0dc0\u0dcf\u0dc3\u0db1\u0dcf \u0dc3\u0db8\u0dca\u0db4\u0dad","Wasana Sampatha"),
                new LotteryProf(13,"\u0dc0\u0dcf\u0dc3\u0db1\u0dcf \u0dc3\u0dd4\u0db4\u0dbb\u0dca \u0dc6\u0dd2\u0dc6\u0dca\u0da7\u0dd2"," Wasana Super Fifty  "),
                new LotteryProf(14,"\u0d9c\u0dd0\u0dbd\u0dd0\u0d9a\u0dca\u0dc3\u0dd2 \u0dc3\u0dca\u0da7\u0dcf\u0dbb\u0dca","Galaksi Star"),
                new LotteryProf(15,"\u0da2\u0dba\u0ddd\u0daf\u0dcf","Jayoda"),
                new LotteryProf(16,"\u0d9a\u0ddd\u0da7\u0dd2\u0db4\u0dad\u0dd2 \u0dc1\u0db1\u0dd2\u0daf\u0dcf","Koti Pathi Shanida"),
                new LotteryProf(17,"\u0dbd\u0d9c\u0dca\u0db1 \u0dc0\u0dcf\u0dc3\u0db1\u0dcf\u0dc0","Lagna Wasanawa"),
                new LotteryProf(18,"\u0dbd\u0d9a\u0dca\u0dc2 \u0dc0\u0dbb\u0dca\u0dc2\u0dcf"," Laksha Warsha  "),
                new LotteryProf(19,"\u0db1\u0dd2\u0dba\u0dad \u0da2\u0dba","Niyatha Jaya"),
                new LotteryProf(20,"\u0dbd\u0d9a\u0dca\u0dc2 \u0dc0\u0dbb\u0dca\u0dc2\u0dcf"," Laksha Warsha  "),
                new LotteryProf(21,"\u0db1\u0dd2\u0dba\u0dad \u0da2\u0dba \u0dc0\u0dcf\u0dc3\u0dd2 \u0daf\u0dc4\u0dc3"," Niyatha Jaya Wasi Dahasa  "),
                new LotteryProf(22,"\u0dc1\u0db1\u0dd2\u0daf\u0dcf \u0dc0\u0dcf\u0dc3\u0db1\u0dcf\u0dc0","Shanida Wasana"),
                new LotteryProf(23,"\u0dc3\u0dd4\u0db4\u0dbb\u0dca \u0db6\u0dd9\u0dcf\u0dca\u0dbd\u0dca","Super Ball"),
                new LotteryProf(24,"\u0dc3\u0dd4\u0db4\u0dbb\u0dca \u0db6\u0ddd\u0db1\u0dc3\u0dca","Super Bonus"),
                new LotteryProf(25,"\u0daf\u0dc3 \u0dbd\u0d9a\u0dca\u0dc2\u0db4\u0dad\u0dd2 Car Plus","Dasa Lakshapathi Car Plus"),
                new LotteryProf(26,"\u0dc3\u0d82\u0dc0\u0dbb\u0dca\u0db0\u0db1 \u0dc0\u0dcf\u0dc3\u0db1\u0dcf\u0dc0","Sanwardhana Wasanawa"),
                new LotteryProf(27,"\u0dc3\u0dd9\u0dc0\u0dab","Sevana"),
                new LotteryProf(28,"\u0d85\u0daf \u0d9a\u0ddd\u0da7\u0dd2\u0db4\u0dad\u0dd2","Ada Kotipathi"),
                new LotteryProf(29,"\u0db0\u0db1 \u0db1\u0dd2\u0db0\u0dcf\u0db1\u0dba","Dana Nidanaya"),
                new LotteryProf(30,"\u0d9a\u0db4\u0dca\u0dbb\u0dd4\u0d9a","Kapruka"),
                new LotteryProf(31,"\u0daf\u0dbb\u0dd4 \u0daf\u0dd2\u0dbb\u0dd2 \u0dc3\u0db8\u0dca\u0db4\u0dad","Daru Diri Sampatha  "),
                new LotteryProf(32,"\u0dc3\u0dc3\u0dd2\u0dbb\u0dd2","Sasiri"),
                new LotteryProf(33,"\u0dc3\u0db8\u0dca\u0db4\u0dad \u0dbd\u0d9c\u0dca\u0db1 \u0dc0\u0dbb\u0db8"," Sampatha Lagna Varama "),
                new LotteryProf(34,"\u0dc4\u0db3\u0dc4\u0db1","Handahana"),
                new LotteryProf(35,"\u0dc3\u0dd4\u0db4\u0dd2\u0dbb\u0dd2 \u0db0\u0db1 \u0dc3\u0db8\u0dca\u0db4\u0dad","Supiri Dhana Sampatha"),
                new LotteryProf(36,"\u0d85\u0daf \u0dc3\u0db8\u0dca\u0db4\u0dad","Ada Sampatha"),
                new LotteryProf(37,"\u0dbd\u0d9a\u0dd3 7","Lucky 7")
        );
    }
}
