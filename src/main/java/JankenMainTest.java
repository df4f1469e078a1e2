/**
 * Sets up a 20-round league between a random player and a player who changes hand only after
 * losing, without Spring, then prints the standings.
 */
public class JankenMainTest {

    public static void main(String args[]) {
        JankenBattle battle = new JankenBattle(20);
        battle.addPlayer(new JankenA("name test1"));
        battle.addPlayer(new JankenC("name test2"));

        battle.startLeagueGame();
        battle.showAll();
    }
}
