// The start: plays the server for one part.
import org.bukkit.entity.Player;

public class Example{
	public static void main(String[] args){
		// onEnable is called by hand, since no server loads the plug-in here.
		com.telvalor.bottle.Main main = new com.telvalor.bottle.Main();
		main.onEnable();
		// The use permission is needed; BottleTest shows that a player without it gets nothing.
		Player player = new Player(0, "bottletolevel.use");
		player.getInventory().setItemInMainHand(new org.bukkit.inventory.ItemStack(org.bukkit.Material.EXP_BOTTLE, 3));
		// Only the main-hand event is sent, so level 0 should become 1 and 3 bottles should become
		// 2.
		main.getServer().getPluginManager().callEvent(new org.bukkit.event.player.PlayerInteractEvent(player, org.bukkit.event.block.Action.RIGHT_CLICK_AIR, org.bukkit.inventory.EquipmentSlot.HAND));
		System.out.println("Level " + player.getLevel() + ", bottles left " + player.getInventory().getItemInMainHand().getAmount() + ", " + player.messages);
	}
}
