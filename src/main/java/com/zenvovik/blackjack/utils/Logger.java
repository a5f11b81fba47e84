/*
 * Static print(String) takes a message and returns without using it.
 */
package com.zenvovik.blackjack.utils;

public class Logger {

    public static void print(String message){
    }



}
