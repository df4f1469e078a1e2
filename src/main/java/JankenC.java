/**
 *じゃんけんの実装 負けるまで同じ手を出し続け、負けたらランダムに出し直す
 */
public class JankenC extends ProtoTypeJanken {

    private boolean lose = true;
    private int janken = GOO;
    JankenC(String name) {
        super(name);
    }

    public int janken() {
        // lose starts true, so the first call also draws a fresh random hand; after that, a new
        // hand is drawn only after resultSet reports a loss.
        if(lose){
            lose=false;
            double d = Math.random();
            if (0.33 > d) {
                janken = TYOKI;
            } else if (0.66 > d) {
                janken = PAA;
            } else {
                janken = GOO;
            }       
        }
        return janken;
    }
   
    public void resultSet(int aitenote,int jadge) {
        super.resultSet(aitenote,jadge);
        // Wins and draws leave lose false, so the same hand repeats in the next round.
        if(jadge==LOSE){
            lose=true;
        }
    }

}
