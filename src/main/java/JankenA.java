/**
 *じゃんけんの実装 グーチョキパーをランダムで出す
 */
public class JankenA extends ProtoTypeJanken {

   public JankenA(String name) {
        super(name);
    }

    public int janken() {
        int janken;
        double d = Math.random();
        // Splits the random value into three ranges: below 0.33 is TYOKI, below 0.66 is PAA, and
        // the remaining 0.34 is GOO. For example, d = 0.5 gives PAA.
        if (0.33 > d) {
            janken = TYOKI;
        } else if (0.66 > d) {
            janken = PAA;
        } else {
            janken = GOO;
        }
        return janken;
    }


}
