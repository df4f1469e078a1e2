/**
 *じゃんけんの実装 グーを出し続ける
 */
public class JankenB extends ProtoTypeJanken {

    JankenB(String name) {
        super(name);
    }

    public int janken() {
        // Always GOO whatever the past results, so a PAA hand beats it every round.
        return GOO;
    }


}
