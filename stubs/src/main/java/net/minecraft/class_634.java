// Stand-in for Minecraft's play network handler (intermediary name class_634): only passed through.
package net.minecraft;

public class class_634 {

}
