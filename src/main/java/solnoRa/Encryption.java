package solnoRa;

import java.nio.charset.StandardCharsets;

/** Encryption 클래스는 XOR 알고리즘을 이용한 암호화/복호화를 지원합니다.
  * <p> With_Encode 메소드는 평문의 UTF-8 바이트를 Key와 Bit 단위로 Xor연산한 후 16진수 2자리씩의 Char String으로 변환합니다.
  * <p> With_Decode 메소드는 16진수로 표현된 암호문을 같은 Key로 Xor연산하여 평문으로 복원합니다.
  * <p> Key를 지정하지 않으면 내부 기본 Key가 사용됩니다.
  * <p> 복호화를 위해서는 암호화와 같은 Key가 사용되어야 합니다.
  *
  * @see java.lang.Object
  * @see java.lang.Character
  */

public class Encryption {

    private final String KeyChar = "91531858";

    /**. 0~F 까지의 16진수를 표현하기 위한 Char Table*/
    public final char[] HexaChar ={ '0','1','2','3','4','5','6','7',
                                    '8','9','A','B','C','D','E','F'};

    /** Do XOR calculation for S and K Strings */
    private String CalcXor( String S, String K){
        int StrMax = (S==null) ? 0 : S.length();
        int KeyMax = (K==null) ? 0 : K.length();
        String Value="";

        for ( int ix=0, kx=0; ix<StrMax; ix++, kx++){
            Value += (char) ( ( S.charAt( ix ) ^ K.charAt( kx % KeyMax) ) & 0xFF );
         }
         return Value;
    }

    /** Change String into HexaDecimal String. String Length is doubled*/
    private String ValueToHex(
        String S //to be changed.
        )
    {
        if (S==null) return null;
        StringBuffer Result = new StringBuffer( S.length()*2);
        int count = S.length();
        for ( int ix=0; ix<count; ix++){
            Result.replace( ix*2, ix*2+1, (Character.toString(HexaChar[S.charAt(ix)>>4])) );
            Result.replace( ix*2+1, ix*2+2, Character.toString(HexaChar[S.charAt(ix)&15]) );
        }
        return Result.toString();
    }

    /** It translates Hexadecimal String to Decimal value.*/
    public int HexToDecimal(
        char cChar /**Hexadecimal character. that is 'A' to 'F' or Numberic char*/
        )
    {
        if (cChar == 'A' || cChar == 'a') return 10;
        if (cChar == 'B' || cChar == 'b') return 11;
        if (cChar == 'C' || cChar == 'c') return 12;
        if (cChar == 'D' || cChar == 'd') return 13;
        if (cChar == 'E' || cChar == 'e') return 14;
        if (cChar == 'F' || cChar == 'f') return 15;
        return cChar - '0';
    }

    /** Change HexaDecimal String into integer value.*/
    private int HexToInt(
        String S //to be changed, even size
        )
    {
        if (S==null) return 0;
        int max = S.length()-1, idx = max;
        int res = 0;
        for ( int ix=0; ix<=max; ix++){
            res += HexToDecimal(S.charAt( ix )) * Math.pow(16,idx);
            idx--;
        }
        return res;
    }

    /** Change HexaDecimal String into String. String Length is Half.*/
    private String HexToValue(
        String S //to be changed.
        )
    {
        if (S==null) return null;
        StringBuffer Result = new StringBuffer( S.length()/2);
        int count = S.length()/2;
        for ( int ix=0; ix<count; ix++){
            Result.replace( ix, ix+1, Character.toString( (char) HexToInt( S.substring( ix*2, ix*2+2 )))
                );
        }

        return Result.toString();
    }

    /** XOR 알고리즘을 이용한 암호화 메소드
    */
    public String With_Encode( String S ){
        return With_Encode( S , KeyChar);
    }

    /** XOR 알고리즘을 이용한 암호화 메소드
    */
    public String With_Encode( String S, String K ){
        if (S!=null) S = new String( S.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        return ValueToHex( CalcXor( S, K));
    }

    /** XOR 알고리즘을 이용한 복호화 메소드
    */
    public String With_Decode( String S ){
        return With_Decode( S, KeyChar );
    }

    /** XOR 알고리즘을 이용한 복호화 메소드
    */
    public String With_Decode( String S, String K ){
        return new String( CalcXor( HexToValue(S), K ).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

}
