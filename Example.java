// The start: plays the server for one part.
import com.telvalor.bottle.Main;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Example {
    public static void main(String[] args) {
        Main main = new Main();
        main.onEnable();
        Player player = new Player(0, "bottletolevel.use");
        player.getInventory().setItemInMainHand(new ItemStack(org.bukkit.Material.EXP_BOTTLE, 3));
        main.getServer().getPluginManager().callEvent(new PlayerInteractEvent(player, org.bukkit.event.block.Action.RIGHT_CLICK_AIR));
        main.onCommand(player, new Command("btl"), "btl", new String[0]);
        System.out.println("Level " + player.getLevel() + ", bottles left " + player.getInventory().getItemInMainHand().getAmount());
        player.messages.forEach(System.out::println);
    }
}
