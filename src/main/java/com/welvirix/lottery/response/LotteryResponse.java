/*
 * Holds one draw's result as plain strings, through a no-argument constructor with setters or a
 * constructor that takes all fields. Nothing is parsed or checked here, so any field can be empty
 * or non-numeric. Callers that compare draw numbers must parse them themselves.
 */
package com.welvirix.lottery.response;

/**
 * One draw's result as the results server sends it. Every field is a String, numbers included.
 */
public class LotteryResponse {
    private String resId;
    /**
     * Kept as text. PreLotteryResultActivity parses it with Integer.parseInt to keep earlier
     * draws. A non-numeric value raises NumberFormatException, which ResultsLoader catches, and
     * the catch ends the listing at that result.
     */
    private String drawNo;
    /**
     * Kept as the server formats it; this class never parses it.
     */
    private String drawDate;
    /**
     * The six number slots are separate fields. When loaded through ResultsLoader, a missing key
     * or a JSON null arrives here as an empty string, so a draw with fewer numbers has empty later
     * slots.
     */
    private String no1;
    private String no2;
    private String no3;
    private String no4;
    private String no5;
    private String no6;
    private String specialNo;
    private String letter;
    private String sign;
    private String spdraw;
    private String lotteryId;

    public LotteryResponse() {
    }

    /**
     * Fourteen strings in field order, which is also the order ResultsLoader reads its keys.
     * Swapping two neighbours still compiles, so call sites must keep this order.
     */
    public LotteryResponse(String resId, String drawNo, String drawDate, String no1, String no2, String no3, String no4,
                           String no5, String no6, String specialNo, String letter, String sign, String spdraw, String lotteryId) {
        this.resId = resId;
        this.drawNo = drawNo;
        this.drawDate = drawDate;
        this.no1 = no1;
        this.no2 = no2;
        this.no3 = no3;
        this.no4 = no4;
        this.no5 = no5;
        this.no6 = no6;
        this.specialNo = specialNo;
        this.letter = letter;
        this.sign = sign;
        this.spdraw = spdraw;
        this.lotteryId = lotteryId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getDrawNo() {
        return drawNo;
    }

    public void setDrawNo(String drawNo) {
        this.drawNo = drawNo;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    public String getNo1() {
        return no1;
    }

    public void setNo1(String no1) {
        this.no1 = no1;
    }

    public String getNo2() {
        return no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public String getNo3() {
        return no3;
    }

    public void setNo3(String no3) {
        this.no3 = no3;
    }

    public String getNo4() {
        return no4;
    }

    public void setNo4(String no4) {
        this.no4 = no4;
    }

    public String getNo5() {
        return no5;
    }

    public void setNo5(String no5) {
        this.no5 = no5;
    }

    public String getNo6() {
        return no6;
    }

    public void setNo6(String no6) {
        this.no6 = no6;
    }

    public String getSpecialNo() {
        return specialNo;
    }

    public void setSpecialNo(String specialNo) {
        this.specialNo = specialNo;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSpdraw() {
        return spdraw;
    }

    public void setSpdraw(String spdraw) {
        this.spdraw = spdraw;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }
}
